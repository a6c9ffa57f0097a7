// Replacement for the Kingdom Keys mod's MenuScrollBar: 13 wide; the wheel and a drag of the bar move
// scrollOffset between 0 and the part of the content that does not fit.
package online.kingdomkeys.kingdomkeys.client.gui.elements.buttons;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class MenuScrollBar extends AbstractWidget {
    private static final int ROW_HEIGHT = 14;
    public float scrollOffset;
    private final int bottom, visibleHeight;
    private int contentHeight;
    private boolean dragging;

    public MenuScrollBar(int x, int top, int bottom, int visibleHeight, int scrollOffset) {
        super(x, top, 13, bottom - top, Component.m_237113_(""));
        this.bottom = bottom;
        this.visibleHeight = visibleHeight;
        this.scrollOffset = scrollOffset;
    }

    public int getBottom() {
        return bottom;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
        scrollTo(scrollOffset);
    }

    private void scrollTo(float offset) {
        scrollOffset = Math.max(0, Math.min(offset, contentHeight - visibleHeight));
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return dragging = super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        dragging = false;
        return false;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (dragging) scrollTo(scrollOffset + (float) dragY * contentHeight / visibleHeight);
        return dragging;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        scrollTo(scrollOffset - (float) delta * ROW_HEIGHT);
        return true;
    }
}
