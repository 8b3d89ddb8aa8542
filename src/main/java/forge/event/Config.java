/*
 * Forge client screen hook. Opening the title screen clears the client isCheck flag. While that
 * flag is set, the vanilla pause screen is swapped for Display.UI.Screen.openGui(true).
 */
package forge.event;

import quilt.Data;
import forge.Display;

import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realsurvivor", bus = Mod.EventBusSubscriber.Bus.FORGE, value = {Dist.CLIENT})
public class Config {

    @SubscribeEvent
    public static void onGuiOpen(ScreenOpenEvent event) {
        if (event.getScreen() instanceof TitleScreen) {
            Data.Client.World.setisCheck(false);
        }
        // The last test leaves a screen that already is an openGui in place instead of replacing
        // it again.
        if (event.getScreen() instanceof PauseScreen && Data.Client.World.getisCheck() && !(event.getScreen() instanceof Display.UI.Screen.openGui)) {
            event.setScreen(new Display.UI.Screen.openGui(true));
        }
    }

}
