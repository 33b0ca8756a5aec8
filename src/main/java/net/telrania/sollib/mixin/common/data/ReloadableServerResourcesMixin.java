/*
 * Hooks the static resource-loading method of class_5350 so that SolRegistries.Data.RELOAD reloads
 * from the same resource manager once the returned future finishes.
 */
package net.telrania.sollib.mixin.common.data;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.concurrent.CompletableFuture;

import net.telrania.sollib.api.common.SolRegistries;
import net.minecraft.class_3300;
import net.minecraft.class_5350;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_5350.class)
public class ReloadableServerResourcesMixin {

    @ModifyReturnValue(method = "loadResources", at = @At("RETURN"))
    private static CompletableFuture<class_5350> returnLoadResources(CompletableFuture<class_5350> original, class_3300 resourceManager) {
        // whenComplete runs on success or failure, ignores any exception, and passes the original
        // result or exception through unchanged.
        return original.whenComplete((stage, ignored) -> SolRegistries.Data.RELOAD.reload(resourceManager));
    }

}
