// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public class class_3532 {
    /** Clamps value to min..max. */
    public static int method_15340(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
