// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    /** The local player's connection on the integrated server, or null outside a world. */
    public class_3244 connection;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** The client's thread is the host's one thread, so the task runs now. */
    public void execute(Runnable task) {
        task.run();
    }
}
