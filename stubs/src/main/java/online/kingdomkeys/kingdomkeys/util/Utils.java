// Replacement for the Kingdom Keys mod's Utils: the Organization alignments, translation and digits.
package online.kingdomkeys.kingdomkeys.util;

import net.minecraft.network.chat.Component;

public class Utils {
    public enum OrgMember { NONE, XEMNAS, XIGBAR, XALDIN, VEXEN, LEXAEUS, ZEXION, SAIX, AXEL, DEMYX, LUXORD, MARLUXIA, LARXENE, ROXAS }

    public static String translateToLocal(String key) {
        return Component.m_237115_(key).getString();
    }

    public static boolean isNumber(char c) {
        return c >= '0' && c <= '9';
    }
}
