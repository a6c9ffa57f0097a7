// Replacement for the Kingdom Keys mod's menu screen base: the top bar takes 17% of the height and the
// middle 60%; drawing does nothing.
package online.kingdomkeys.kingdomkeys.client.gui.elements;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public abstract class MenuBackground extends Screen {
    public boolean drawPlayerInfo;
    protected float topBarHeight, middleHeight;

    protected MenuBackground(String name, Color color) {}

    @Override
    protected void m_7856_() {
        topBarHeight = f_96544_ * 0.17F;
        middleHeight = f_96544_ * 0.6F;
    }

    public void drawMenuBackground(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {}
}
