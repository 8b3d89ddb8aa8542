// Stand-in for Forge's ForgeIngameGui.
package net.minecraftforge.client.gui;

import java.util.List;

public class ForgeIngameGui {
    public static final IIngameOverlay HOTBAR_ELEMENT = new IIngameOverlay("hotbar");
    public static final IIngameOverlay PLAYER_HEALTH_ELEMENT = new IIngameOverlay("health");
    public static final IIngameOverlay FOOD_LEVEL_ELEMENT = new IIngameOverlay("food");
    public static final IIngameOverlay AIR_LEVEL_ELEMENT = new IIngameOverlay("air");
    public static final IIngameOverlay EXPERIENCE_BAR_ELEMENT = new IIngameOverlay("experience");
    /**
     * Five overlays only; Forge's in-game GUI draws many more layers.
     */
    public static final List<IIngameOverlay> LAYERS = List.of(HOTBAR_ELEMENT, PLAYER_HEALTH_ELEMENT, FOOD_LEVEL_ELEMENT, AIR_LEVEL_ELEMENT, EXPERIENCE_BAR_ELEMENT);
}
