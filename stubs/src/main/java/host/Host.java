// The stand-in host: loads the mod as the loaders do, starts the integrated server with this client's player, and drives the client.
package host;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.common.MinecraftForge;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;
import org.quiltmc.qsl.command.api.CommandRegistrationCallback;
import org.quiltmc.qsl.lifecycle.api.client.event.ClientTickEvents;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class Host {
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static boolean loaded;
    public final MinecraftServer server;
    public final class_3222 player;
    private final int permissionLevel;
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** Starts the world saved in saveDir (a new one if empty); commands run at the given permission level. */
    public Host(Path saveDir, int permissionLevel) throws Exception {
        loadMod();
        this.permissionLevel = permissionLevel;
        server = new MinecraftServer(saveDir);
        CommandRegistrationCallback.EVENT.invoker().registerCommands(dispatcher, new class_7157(), class_2170.class_5364.field_25421);
        Minecraft.m_91087_().f_91074_ = new LocalPlayer();
        player = server.join("Player");
    }

    /** Once a process, as a loader does: quilt.mod.json's init and client_init entrypoints, then the Forge subscribers of its mod id. */
    private static synchronized void loadMod() throws Exception {
        if (loaded) return;
        loaded = true;
        JsonObject loader = MixinAgent.readModJson().getAsJsonObject("quilt_loader");
        ModContainer mod = new ModContainer(loader.get("id").getAsString());
        JsonObject entrypoints = loader.getAsJsonObject("entrypoints");
        ((ModInitializer) Class.forName(entrypoints.get("init").getAsString()).getConstructor().newInstance()).onInitialize(mod);
        ((ClientModInitializer) Class.forName(entrypoints.get("client_init").getAsString()).getConstructor().newInstance()).onInitializeClient(mod);
        Path classes = Path.of(ClassLoader.getSystemResource("quilt.mod.json").toURI()).getParent();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    int modid = a.values == null ? -1 : a.values.indexOf("modid");
                    if (a.desc.equals(SUBSCRIBER) && modid % 2 == 0 && mod.id().equals(a.values.get(modid + 1)))
                        MinecraftForge.EVENT_BUS.register(Class.forName(node.name.replace('/', '.')));
                }
            }
        }
    }

    /** Runs a command (without its slash) as this client's player; returns the messages sent back. */
    public List<String> command(String input) throws CommandSyntaxException {
        class_2168 source = new class_2168(player, permissionLevel);
        dispatcher.execute(input, source);
        return source.feedback.stream().map(class_2585::getString).toList();
    }

    /** Presses the keys bound to the key code, then runs one client tick. */
    public void press(int code) {
        for (class_304 binding : KeyBindingHelper.BINDINGS) if (binding.code == code) binding.press();
        ClientTickEvents.END.invoker().endClientTick(class_310.method_1551());
    }

    /** Opens the screen and returns the one now shown. */
    public Screen open(Screen screen) {
        Minecraft.m_91087_().setScreen(screen);
        return Minecraft.m_91087_().screen;
    }

    /** Renders the HUD on a 320x240 scaled window: each layer drawn or cancelled; what was filled stays in GuiComponent.FILLED. */
    public List<String> hud() {
        net.minecraft.client.gui.GuiComponent.FILLED.clear();
        PoseStack poseStack = new PoseStack();
        Window window = new Window(320, 240);
        List<String> layers = new ArrayList<>();
        for (IIngameOverlay layer : ForgeIngameGui.LAYERS) {
            boolean cancelled = MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.PreLayer(poseStack, window, layer));
            layers.add(layer.name() + (cancelled ? " cancelled" : " drawn"));
        }
        return layers;
    }

    /** Saves the world and its players, and leaves to the title screen. */
    public void stop() throws Exception {
        server.save();
        class_310.method_1551().connection = null;
        Minecraft.m_91087_().f_91074_ = null;
        open(new TitleScreen());
    }
}
