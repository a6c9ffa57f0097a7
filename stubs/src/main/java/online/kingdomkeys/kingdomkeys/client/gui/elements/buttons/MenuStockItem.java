// Replacement for the Kingdom Keys mod's MenuStockItem: a row 14 high, labelled with its stack's name
// and drawn offsetY higher (drawing does nothing); a click selects its stack in the parent screen.
package online.kingdomkeys.kingdomkeys.client.gui.elements.buttons;

import java.awt.Color;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import online.kingdomkeys.kingdomkeys.client.gui.elements.MenuFilterable;

public class MenuStockItem extends AbstractWidget {
    public int offsetY;
    private final MenuFilterable parent;
    private final ItemStack stack;

    public MenuStockItem(MenuFilterable parent, ItemStack stack, int x, int y, int width, boolean showAmount) {
        super(x, y, width, 14, stack.m_41786_());
        this.parent = parent;
        this.stack = stack;
    }

    public void setBackgroundColor(Color backgroundColor) {}

    @Override
    protected boolean m_93680_(double mouseX, double mouseY) {
        return super.m_93680_(mouseX, mouseY + offsetY);
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        parent.action(ForgeRegistries.ITEMS.getKey(stack.m_41720_()), stack);
    }
}
