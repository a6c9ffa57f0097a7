// Replacement for the Kingdom Keys mod's player data sync packet (see PacketHandler).
package online.kingdomkeys.kingdomkeys.network.stc;

import online.kingdomkeys.kingdomkeys.capability.IPlayerCapabilities;

public class SCSyncCapabilityPacket {
    public SCSyncCapabilityPacket(IPlayerCapabilities capabilities) {}
}
