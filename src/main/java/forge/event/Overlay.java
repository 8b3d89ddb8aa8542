/*
 * Replaces the vanilla food and air HUD layers with the mod's own bar when both client flags,
 * isCheck and xCheck, are set. Each matched layer is cancelled and the bar is drawn through
 * Display.Overlay.onSurviverBar.
 */
package forge.event;

import quilt.Data;
import forge.Display;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realsurvivor", bus = Mod.EventBusSubscriber.Bus.FORGE, value = {Dist.CLIENT})
public class Overlay {
    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.PreLayer event) {
        if ((
                event.getOverlay() == ForgeIngameGui.FOOD_LEVEL_ELEMENT ||
                        event.getOverlay() == ForgeIngameGui.AIR_LEVEL_ELEMENT) &&
                Data.Client.World.getisCheck() &&
                Data.Client.World.getxCheck()) {
            // Cancelling happens before the player test, so the vanilla bars stay hidden even when
            // nothing is drawn. The custom bar is drawn once per matched layer.
            event.setCanceled(true);
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (player != null && !player.m_7500_() && !player.m_5833_())
                Display.Overlay.onSurviverBar(event.getMatrixStack(), player, event.getWindow());
        }
    }
}
