// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public abstract class class_1657 {
    public final String name;

    protected class_1657(String name) {
        this.name = name;
    }
}
