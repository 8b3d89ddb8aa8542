// Stand-in for Minecraft's integrated server.
package net.minecraft.server;

import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.quiltmc.qsl.networking.api.ServerPlayConnectionEvents;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class MinecraftServer {
    private final Path saveDir;
    public final class_3218 world;

    public MinecraftServer(Path saveDir) {
        this.saveDir = saveDir;
        this.world = new class_3218(new class_26(saveDir.resolve("data")));
    }

    /** The server's thread is the host's one thread, so the task runs now. */
    public void execute(Runnable task) {
        task.run();
    }

    /** Loads the player's save, puts it in the world and fires the join event. The first to join is this client's own player. */
    public class_3222 join(String name) throws IOException {
        class_3222 player = new class_3222(this, world, name);
        Path file = saveDir.resolve("playerdata").resolve(name + ".dat");
        if (Files.exists(file)) player.method_5749(class_2487.read(file));
        world.method_18456().add(player);
        if (world.method_18456().size() == 1) class_310.method_1551().connection = player.field_13987;
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, this);
        return player;
    }

    public void save() throws IOException {
        world.method_17983().method_125();
        for (class_3222 player : world.method_18456()) {
            class_2487 nbt = new class_2487();
            player.method_5652(nbt);
            nbt.write(saveDir.resolve("playerdata").resolve(player.name + ".dat"));
        }
    }
}
