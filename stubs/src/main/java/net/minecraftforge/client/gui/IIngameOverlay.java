// Stand-in for Forge's IIngameOverlay.
package net.minecraftforge.client.gui;

public record IIngameOverlay(String name) {
}
