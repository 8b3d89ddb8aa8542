// Stand-in for Minecraft's PauseScreen.
package net.minecraft.client.gui.screens;

public class PauseScreen extends Screen {
    public final boolean showPauseMenu;

    public PauseScreen(boolean showPauseMenu) {
        this.showPauseMenu = showPauseMenu;
    }
}
