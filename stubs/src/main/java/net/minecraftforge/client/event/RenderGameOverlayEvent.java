// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries only the pose stack and window; Forge's event has partial ticks and an element type.
 */
public class RenderGameOverlayEvent extends Event {
    private final PoseStack poseStack;
    private final Window window;

    public RenderGameOverlayEvent(PoseStack poseStack, Window window) {
        this.poseStack = poseStack;
        this.window = window;
    }

    public PoseStack getMatrixStack() {
        return poseStack;
    }

    public Window getWindow() {
        return window;
    }

    public static class PreLayer extends RenderGameOverlayEvent {
        private final IIngameOverlay overlay;

        public PreLayer(PoseStack poseStack, Window window, IIngameOverlay overlay) {
            super(poseStack, window);
            this.overlay = overlay;
        }

        public IIngameOverlay getOverlay() {
            return overlay;
        }
    }
}
