// Replacement for the Kingdom Keys mod's MenuBox: a framed area; drawing does nothing.
package online.kingdomkeys.kingdomkeys.client.gui.elements;

import java.awt.Color;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class MenuBox extends AbstractWidget {
    public MenuBox(int x, int y, int width, int height, int borderWidth, Color color) {
        super(x, y, width, height, Component.m_237113_(""));
    }

    public int getPosY() {
        return y;
    }
}
