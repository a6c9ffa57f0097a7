/*
 * One channel, magicksaddon:main, carries the mod's single client-to-server message; register must
 * run before any send so that index 0 maps to CSTakeCoins.
 */
package online.ixvevik.remind.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import online.ixvevik.remind.RemindMod;
import online.ixvevik.remind.network.cts.CSTakeCoins;

public class PacketHandlerRM {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * The same version string is offered and both acceptance checks compare with equals, so only a
     * peer reporting 1 is accepted.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(RemindMod.MODID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        INSTANCE.registerMessage(0, CSTakeCoins.class, CSTakeCoins::encode, CSTakeCoins::decode, CSTakeCoins::handle);
    }

    public static <MSG> void sendToServer(MSG msg) {
        INSTANCE.sendToServer(msg);
    }
}
