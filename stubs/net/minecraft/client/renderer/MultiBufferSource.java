// Stand-in for Minecraft's MultiBufferSource (the game's renderer is not served).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
