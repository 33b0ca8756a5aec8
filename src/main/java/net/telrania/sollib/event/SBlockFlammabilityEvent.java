/*
 * Carries a block through the Forge event bus so a handler can attach a Flammability to it, which
 * the poster then reads back; a null result means no handler supplied one.
 */
package net.telrania.sollib.event;

import net.telrania.sollib.api.common.registry.data.block.Flammability;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Cancelable
public class SBlockFlammabilityEvent extends Event {

    @NotNull
    private final Block block;
    /**
     * Starts as null and changes only through setFlammability.
     */
    private Flammability result;

    public SBlockFlammabilityEvent(@NotNull Block block) {
        this.block = block;
        this.result = null;
    }

    @NotNull
    public Block getBlock() {
        return this.block;
    }

    public void setFlammability(Flammability result) {
        this.result = result;
        // Providing a result cancels the event so later handlers are skipped
        this.setCanceled(true);
    }

    @Nullable
    public Flammability getFlammability() {
        return this.result;
    }

    /**
     * Passing null to setFlammability still cancels the event, but this stays false.
     */
    public boolean isFlammable() {
        return this.result != null;
    }
}
