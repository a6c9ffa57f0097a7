/*
 * Tests the wallet as a player reaches it. Before each test, Host starts the mod (only the first
 * call does anything), a fresh ServerPlayer with 1000 munny replaces the client player, M opens
 * AddonMenu and Wallet opens WalletMenu. The tests click rows, type into the amount box, render
 * and take, then check munny, hearts and the first slot. The last test reads results right after
 * sendToServer, so it relies on the message being handled before that call returns.
 */
package online.ixvevik.remind.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import online.ixvevik.remind.RemindMod;
import online.ixvevik.remind.item.ModItemsRM;
import online.ixvevik.remind.network.PacketHandlerRM;
import online.ixvevik.remind.network.cts.CSTakeCoins;
import online.kingdomkeys.kingdomkeys.capability.IPlayerCapabilities;
import online.kingdomkeys.kingdomkeys.capability.ModCapabilities;
import online.kingdomkeys.kingdomkeys.util.Utils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class WalletMenuTest {
    Player player;
    IPlayerCapabilities playerData;

    /** The key opens the addon menu, and its Wallet button the wallet. */
    @BeforeEach
    void openWallet() throws ReflectiveOperationException {
        Host.start(RemindMod.class);
        // A new player per test gives an empty inventory and new capability data, since Host.start
        // only sets one the first time.
        player = Minecraft.m_91087_().f_91074_ = new ServerPlayer(new Level());
        playerData = ModCapabilities.getPlayer(player);
        playerData.setMunny(1000);
        Host.pressKey(GLFW.GLFW_KEY_M);
        assertInstanceOf(AddonMenu.class, Host.screen());
        Host.click("Wallet");
    }

    WalletMenu wallet() {
        return (WalletMenu) Host.screen();
    }

    List<String> rows() {
        return wallet().inventory.stream().map(row -> row.m_6035_().getString()).toList();
    }

    ItemStack firstSlot() {
        return player.m_150109_().f_35974_.get(0);
    }

    @Test
    void listsMunnyCoinsFirstByValueAndHeartsCoinsOnlyWithAnAlignment() {
        // Munny coins come first, smallest value first; with no alignment, no hearts coin is
        // listed.
        assertEquals(List.of("Small Munny Coin", "Medium Munny Coin", "Large Munny Coin"), rows());
        playerData.setAlignment(Utils.OrgMember.AXEL);
        // Going back and opening the wallet again is what shows the hearts coins after the
        // alignment change.
        Host.click("gui.menu.back");
        assertInstanceOf(AddonMenu.class, Host.screen());
        Host.click("Wallet");
        assertEquals(List.of("Small Munny Coin", "Medium Munny Coin", "Large Munny Coin", "Small Hearts Coin", "Large Hearts Coin"), rows());
    }

    @Test
    void amountRefusesLettersMoreThanAStackAndMoreThanAffordable() {
        Host.click("Small Munny Coin");
        Host.click("test");
        wallet().amountBox.m_94144_("6");
        // With the box at 6, a is refused, and 5 would make 65, over a stack of 64, so only the 4
        // gets in.
        Host.type("a5");
        Host.type("4");
        assertEquals("64", wallet().amountBox.m_94155_());
        playerData.setMunny(300);
        wallet().amountBox.m_94144_("3");
        // 300 munny buys at most 30 small coins at 10 each: 31 would cost 310, so the 1 is refused
        // and the 0 accepted.
        Host.type("1");
        Host.type("0");
        assertEquals("30", wallet().amountBox.m_94155_());
    }

    @Test
    void takeShowsAfterAFrameThenPaysValueTimesAmountAndGivesTheCoins() {
        Host.click("Small Munny Coin");
        Host.click("test");
        Host.type("2");
        Host.click("gui.synthesis.materials.take");
        // A take before any frame changes nothing.
        assertEquals(1000, playerData.getMunny());
        Host.render();
        Host.click("gui.synthesis.materials.take");
        // 12 coins at 10 each cost 120, so 1000 drops to 880; the box ended at 12, so it held 1
        // before the 2 was typed.
        assertEquals(880, playerData.getMunny());
        assertEquals(ModItemsRM.MUNNY_COIN_SMALL.get(), firstSlot().m_41720_());
        assertEquals(12, firstSlot().m_41613_());
    }

    @Test
    void takeWithAnEmptyAmountSendsNothing() {
        Host.click("Small Munny Coin");
        wallet().amountBox.m_94144_("");
        Host.render();
        Host.click("gui.synthesis.materials.take");
        assertEquals(1000, playerData.getMunny());
        assertTrue(firstSlot().m_41619_());
    }

    @Test
    void serverTakesHeartsOnlyWithAnAlignmentAndRefusesWhoCannotPay() {
        playerData.setHearts(500);
        // Two large munny coins cost 2000, over the 1000 held; the hearts coin is refused for
        // lacking an alignment, though 500 hearts would pay for it.
        PacketHandlerRM.sendToServer(new CSTakeCoins(new ItemStack(ModItemsRM.MUNNY_COIN_LARGE.get(), 2)));
        PacketHandlerRM.sendToServer(new CSTakeCoins(new ItemStack(ModItemsRM.HEARTS_COIN_LARGE.get(), 1)));
        assertEquals(1000, playerData.getMunny());
        assertEquals(500, playerData.getHearts());
        assertTrue(firstSlot().m_41619_());
        playerData.setAlignment(Utils.OrgMember.AXEL);
        PacketHandlerRM.sendToServer(new CSTakeCoins(new ItemStack(ModItemsRM.HEARTS_COIN_LARGE.get(), 3)));
        assertEquals(200, playerData.getHearts());
        assertEquals(3, firstSlot().m_41613_());
    }
}
