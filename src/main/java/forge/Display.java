package forge;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.LocalPlayer;

import quilt.Data;

public class Display {
    public static class UI {
        public static class Screen {
            /**
             * The pause menu opened in place of the vanilla one while isCheck is on.
             */
            public static class openGui extends PauseScreen {
                public openGui(boolean showPauseMenu) {
                    super(showPauseMenu);
                }
            }
        }
    }

    public static class Overlay {
        private static final int WIDTH = 81;
        private static final int HEIGHT = 9;

        /**
         * Where the food and air bars stood (right of the hotbar's centre, stacked upward from the bottom), one bar for each
         * status switched on, filled in proportion to its value out of 20.
         */
        public static void onSurviverBar(PoseStack stack, LocalPlayer player, Window window) {
            boolean[] enabled = {Data.Client.World.getsEnergy(), Data.Client.World.getsExcretion(), Data.Client.World.getsDirty()};
            int[] values = {Data.Client.Player.getEnergy(), Data.Client.Player.getExcretion(), Data.Client.Player.getDirty()};
            int[] colours = {0xFFE0C030, 0xFF8B5A2B, 0xFF6A8E3A};
            int left = window.m_85445_() / 2 + 10;
            int top = window.m_85446_() - 39;
            for (int i = 0; i < values.length; i++) {
                if (!enabled[i]) continue;
                GuiComponent.m_93172_(stack, left, top, left + WIDTH, top + HEIGHT, 0x80000000);
                GuiComponent.m_93172_(stack, left, top, left + WIDTH * values[i] / 20, top + HEIGHT, colours[i]);
                top -= HEIGHT + 1;
            }
        }
    }
}
