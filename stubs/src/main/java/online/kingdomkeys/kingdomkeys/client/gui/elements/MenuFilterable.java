// Replacement for the Kingdom Keys mod's item list screen: a row's click selects its stack, and each
// frame draws the selected data while something is selected.
package online.kingdomkeys.kingdomkeys.client.gui.elements;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import online.kingdomkeys.kingdomkeys.client.gui.elements.buttons.MenuScrollBar;
import online.kingdomkeys.kingdomkeys.client.gui.elements.buttons.MenuStockItem;

public abstract class MenuFilterable extends MenuBackground {
    public List<MenuStockItem> inventory = new ArrayList<>();
    public ResourceLocation selectedRL;
    public ItemStack selectedItemStack;
    public MenuScrollBar scrollBar;

    protected MenuFilterable(String name, Color color) {
        super(name, color);
    }

    public void action(ResourceLocation stackRL, ItemStack stack) {
        selectedRL = stackRL;
        selectedItemStack = stack;
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
        super.m_88315_(gui, mouseX, mouseY, partialTicks);
        if (selectedItemStack != null) renderSelectedData(gui, mouseX, mouseY, partialTicks);
    }

    protected abstract void renderSelectedData(GuiGraphics gui, int mouseX, int mouseY, float partialTicks);
}
