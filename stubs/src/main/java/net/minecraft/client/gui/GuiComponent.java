// Stand-in for Minecraft's GuiComponent.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

/** fill records each rectangle drawn, as {x1, y1, x2, y2, colour}. */
public class GuiComponent {
    public static final List<int[]> FILLED = new ArrayList<>();

    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int colour) {
        FILLED.add(new int[]{x1, y1, x2, y2, colour});
    }
}
