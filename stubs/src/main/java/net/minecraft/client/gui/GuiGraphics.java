// Stand-in for Minecraft's GuiGraphics (host program, a renderer): drawing does nothing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public void m_280246_(float red, float green, float blue, float alpha) {}

    public void m_280588_(int minX, int minY, int maxX, int maxY) {}

    public void m_280618_() {}

    public PoseStack m_280168_() {
        return pose;
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        return x + font.m_92895_(text);
    }
}
