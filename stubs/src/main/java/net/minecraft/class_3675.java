// Stand-in for Minecraft's InputUtil.
package net.minecraft;

public class class_3675 {
    /** field_1668: a keyboard key named by its key code. */
    public enum class_307 { field_1668 }
}
