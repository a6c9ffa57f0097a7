// Stand-in for Minecraft's EditBox (host program): a focused, visible box inserts typed characters at
// its cursor.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int cursor;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void m_94144_(String value) {
        this.value = value;
        cursor = value.length();
    }

    public String m_94155_() {
        return value;
    }

    public int m_94207_() {
        return cursor;
    }

    @Override
    public boolean m_5534_(char chr, int modifiers) {
        // Skips the filter, length limit and character check that Minecraft's EditBox applies.
        if (!f_93624_ || !m_93696_()) return false;
        value = new StringBuilder(value).insert(cursor++, chr).toString();
        return true;
    }
}
