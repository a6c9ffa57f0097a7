// Stand-in for Minecraft's KeyMapping (host program): a press of the key counts one click on each
// registered mapping bound to it, and consumeClick takes one.
package net.minecraft.client;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;

public class KeyMapping {
    private final int keyCode;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public static void m_90835_(int keyCode) {
        for (KeyMapping mapping : RegisterKeyMappingsEvent.REGISTERED) {
            if (mapping.keyCode == keyCode) mapping.clickCount++;
        }
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
