// Replacement for the Kingdom Keys mod's packet handler. In this single-player stand-in the client and
// the server share one player data object, so a sync to the client has nothing to copy.
package online.kingdomkeys.kingdomkeys.network;

import net.minecraft.server.level.ServerPlayer;

public class PacketHandler {
    public static <MSG> void sendTo(MSG message, ServerPlayer player) {}
}
