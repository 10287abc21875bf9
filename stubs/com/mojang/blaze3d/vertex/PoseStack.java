// Stand-in for Minecraft's PoseStack (the game's renderer is not served).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
