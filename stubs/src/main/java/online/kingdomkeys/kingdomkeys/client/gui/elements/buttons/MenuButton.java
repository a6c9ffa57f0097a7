// Replacement for the Kingdom Keys mod's MenuButton: 20 high, labelled with its translated text, runs
// its action when clicked; drawing does nothing.
package online.kingdomkeys.kingdomkeys.client.gui.elements.buttons;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class MenuButton extends AbstractWidget {
    public enum ButtonType { BUTTON, ROUNDBUTTON }

    private final Consumer<MenuButton> onPress;

    public MenuButton(int x, int y, int width, String text, ButtonType type, Consumer<MenuButton> onPress) {
        super(x, y, width, 20, Component.m_237115_(text));
        this.onPress = onPress;
    }

    public void setCenterText(boolean centerText) {}

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        onPress.accept(this);
    }
}
