/*
 * Carries one item stack from client to server: encode writes it and decode reads it into a new
 * message. handle moves its work onto the server thread with enqueueWork, takes the payment, adds
 * the stack to the sender's inventory and syncs the player capability back.
 */
package online.ixvevik.remind.network.cts;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

import online.kingdomkeys.kingdomkeys.capability.IPlayerCapabilities;
import online.kingdomkeys.kingdomkeys.capability.ModCapabilities;
import online.kingdomkeys.kingdomkeys.network.PacketHandler;
import online.kingdomkeys.kingdomkeys.network.stc.SCSyncCapabilityPacket;
import online.kingdomkeys.kingdomkeys.util.Utils;
import online.ixvevik.remind.item.RMCoinItem;

/**
 * Client to server: the sender buys this stack of coins. It pays value x count in munny or hearts,
 * by the coin's type, and only when it can afford that; hearts also need an alignment other than NONE.
 */
public class CSTakeCoins {
    /**
     * The count is part of the stack and multiplies the cost.
     */
    private final ItemStack stack;

    public CSTakeCoins(ItemStack stack) {
        this.stack = stack;
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130055_(stack);
    }

    public static CSTakeCoins decode(FriendlyByteBuf buffer) {
        return new CSTakeCoins(buffer.m_130267_());
    }

    public static void handle(CSTakeCoins message, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Anything that is not an RMCoinItem is dropped with no charge and no item.
            if (!(message.stack.m_41720_() instanceof RMCoinItem coin)) return;
            IPlayerCapabilities playerData = ModCapabilities.getPlayer(player);
            // Three large hearts coins cost 100 x 3 = 300, leaving 200 of 500 hearts.
            int cost = coin.getCoinValue() * message.stack.m_41613_();

            switch (coin.getCoinType()) {
                case "munny" -> {
                    // A balance equal to the cost passes; every refusal returns before the
                    // inventory is touched.
                    if (playerData.getMunny() < cost) return;
                    playerData.setMunny(playerData.getMunny() - cost);
                }
                case "hearts" -> {
                    if (playerData.getAlignment() == Utils.OrgMember.NONE || playerData.getHearts() < cost) return;
                    playerData.setHearts(playerData.getHearts() - cost);
                }
                // A coin type other than the two gets no charge and no item.
                default -> {
                    return;
                }
            }

            player.m_150109_().m_36054_(message.stack);
            // Sent only after a purchase, so the client sees the new balance.
            PacketHandler.sendTo(new SCSyncCapabilityPacket(playerData), player);
        });
    }
}
