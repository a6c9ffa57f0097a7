/*
 * Shows one button under the top bar that swaps the screen for a new WalletMenu. The background is
 * drawn before the widgets, and m_7043_ answers false.
 */
package online.ixvevik.remind.client.gui;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;

import online.kingdomkeys.kingdomkeys.client.gui.elements.MenuBackground;
import online.kingdomkeys.kingdomkeys.client.gui.elements.buttons.MenuButton;
import online.kingdomkeys.kingdomkeys.util.Utils;

import org.jetbrains.annotations.NotNull;

/**
 * The addon menu: one button, Wallet, that opens WalletMenu.
 */
public class AddonMenu extends MenuBackground {

    MenuButton wallet;

    public AddonMenu() {
        super("Addon", new Color(75, 150, 65));
        drawPlayerInfo = true;
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Both sizes scale with f_96543_: at 960, the button sits at 7.68 and is 147.424 wide,
        // cast to 7 and 147.
        float buttonPosX = f_96543_ * 0.008F, buttonWidth = (f_96543_ * 0.1744F) - 20;

        m_142416_(wallet = new MenuButton((int) buttonPosX, (int) (topBarHeight + 10), (int) buttonWidth, Utils.translateToLocal("gui.magicksaddon.wallet"), MenuButton.ButtonType.BUTTON, e -> {
            // A new WalletMenu on each click rebuilds its coin list, which is how WalletMenuTest
            // sees hearts coins after reopening.
            f_96541_.m_91152_(new WalletMenu());
        }));
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        drawMenuBackground(gui, mouseX, mouseY, partialTicks);
        super.m_88315_(gui, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
