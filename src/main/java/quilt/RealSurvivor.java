package quilt;

import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;
import org.quiltmc.qsl.networking.api.ServerPlayConnectionEvents;

/**
 * The mod's Quilt entrypoints, named in quilt.mod.json: "init" on both sides, "client_init" on the client.
 */
public class RealSurvivor implements ModInitializer, ClientModInitializer {
    @Override
    public void onInitialize(ModContainer mod) {
        Commands.register();
        Network.registerServerReceivers();
        // A joining player gets its world's config and its own stored statuses, so the client copies hold from the start.
        ServerPlayConnectionEvents.JOIN.register((handler, server) -> {
            class_3222 player = handler.field_14140;
            class_3218 world = player.method_14220();
            Network.sendToClient(new Network.Client.callConfig(Data.Server.World.getxCheck(world), Data.Server.World.getxEnergy(world), Data.Server.World.getxExcretion(world), Data.Server.World.getxDirty(world), Data.Server.World.getsEnergy(world), Data.Server.World.getsExcretion(world), Data.Server.World.getsDirty(world)), player);
            Network.sendToClient(new Network.Client.setStatus("Energy", Data.Server.Player.Status.getEnergy(player)), player);
            Network.sendToClient(new Network.Client.setStatus("Excretion", Data.Server.Player.Status.getExcretion(player)), player);
            Network.sendToClient(new Network.Client.setStatus("Dirty", Data.Server.Player.Status.getDirty(player)), player);
        });
    }

    @Override
    public void onInitializeClient(ModContainer mod) {
        Controller.registerKeyBoard();
        Network.registerClientReceivers();
    }
}
