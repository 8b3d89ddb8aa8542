/*
 * Client-only key handling. It registers a rebindable key that defaults to V, and at the end of
 * every client tick sends a restExcretion packet to the server when method_1436 on that binding is
 * true.
 */
package quilt;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.quiltmc.qsl.lifecycle.api.client.event.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class Controller {

    public static class_304 excrete;
    public static boolean realBackground = false;

    public static void registerKeyBoard() {
        excrete = KeyBindingHelper.registerKeyBinding(new class_304("key.excrete", class_3675.class_307.field_1668, GLFW.GLFW_KEY_V, "key.categories.excrete"));
        // The tick listener is registered only after excrete is assigned, so ticks driven by this
        // listener find excrete already set.
        ClientTickEvents.END.register(Controller::onKeyInput);
    }

    public static void onKeyInput(class_310 minecraftClient) {

        if (excrete.method_1436()) {
            Network.sendToServer(new Network.Server.restExcretion());

        }

    }
}
