// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 {
    public final String name;
    public final MinecraftServer field_13995;
    public final class_3244 field_13987 = new class_3244(this);
    private final class_3218 world;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        this.name = name;
        this.field_13995 = server;
        this.world = world;
    }

    public class_3218 method_14220() {
        return world;
    }

    /** Writes the player's own data into its save; mods add theirs here. */
    public void method_5652(class_2487 nbt) {
    }

    /** Reads the player's own data from its save; mods read theirs here. */
    public void method_5749(class_2487 nbt) {
    }
}
