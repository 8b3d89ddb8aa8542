// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** Posts ScreenOpenEvent first, so listeners may open another screen in its place. */
    public void setScreen(Screen screen) {
        ScreenOpenEvent event = new ScreenOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        this.screen = event.getScreen();
    }
}
