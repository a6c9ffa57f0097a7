package online.ixvevik.remind.client.gui;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;

public class GUIHelperRM {
    /** Opens the addon menu; registered on RegisterKeyMappingsEvent and read on the client tick. */
    public static final KeyMapping OPEN_MENU = new KeyMapping("key.magicksaddon.open_menu", GLFW.GLFW_KEY_M, "key.categories.magicksaddon");

    public static void openAddonMenu() {
        // A new AddonMenu is built on every call, so no state carries over from an earlier
        // opening.
        Minecraft.m_91087_().m_91152_(new AddonMenu());
    }
}
