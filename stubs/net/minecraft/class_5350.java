// Stand-in for the game's server resources, the mixin's target.
package net.minecraft;

public class class_5350 {
}
