/*
 * Drives the mod through Host against the client's one player and prints each result. Host.start
 * comes first because it builds the mod and sets that player. The wallet part follows a player's
 * order: key M, Wallet, a coin row, the amount box, a frame, then take. The render part posts the
 * render event twice on the same player, changing its capability data between the two posts.
 */
package online.ixvevik.remind.example;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

import online.kingdomkeys.kingdomkeys.capability.IPlayerCapabilities;
import online.kingdomkeys.kingdomkeys.capability.ModCapabilities;
import online.kingdomkeys.kingdomkeys.util.Utils;
import online.ixvevik.remind.RemindMod;
import online.ixvevik.remind.capabilities.IGlobalCapabilitiesRM;
import online.ixvevik.remind.capabilities.ModCapabilitiesRM;
import online.ixvevik.remind.client.gui.WalletMenu;

import org.lwjgl.glfw.GLFW;

/**
 * Loads the mod as Forge would, then plays each job the way a player would and prints what came back.
 */
public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        Host.start(RemindMod.class);
        Player player = Minecraft.m_91087_().f_91074_;
        IPlayerCapabilities playerData = ModCapabilities.getPlayer(player);
        playerData.setMunny(1000);
        System.out.println("Munny: " + playerData.getMunny());

        Host.pressKey(GLFW.GLFW_KEY_M);
        System.out.println("Pressed M: " + Host.screen().getClass().getSimpleName());
        Host.click("Wallet");
        WalletMenu wallet = (WalletMenu) Host.screen();
        System.out.println("Clicked Wallet: " + wallet.getClass().getSimpleName() + ", coins "
                + wallet.inventory.stream().map(row -> row.m_6035_().getString()).toList());
        Host.click("Small Munny Coin");
        System.out.println("Clicked Small Munny Coin: selected " + wallet.selectedItemStack);
        Host.click("test"); // the amount box
        // WalletMenuTest shows the box refusing letters, so only the 2 should land in it.
        Host.type("a2");
        // A take clicked before any frame has been rendered does nothing, as WalletMenuTest shows,
        // so a frame comes first.
        Host.render();
        Host.click("gui.synthesis.materials.take");
        System.out.println("Typed a2, took: munny " + playerData.getMunny() + ", inventory " + player.m_150109_().f_35974_.get(0));
        Host.click("gui.menu.back");
        System.out.println("Clicked Back: " + Host.screen().getClass().getSimpleName());

        IGlobalCapabilitiesRM globalData = ModCapabilitiesRM.getGlobal(player);
        globalData.setStepTicks(5);
        globalData.setStepType(4);
        playerData.setAlignment(Utils.OrgMember.XEMNAS);
        playerData.setActiveDriveForm(RemindMod.MODID + ":form_rage");
        // post returns true when a listener cancelled the event; the step ticks set above are what
        // cancel it.
        boolean canceled = MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(player));
        System.out.println("Rendered a Xemnas player mid-step in Rage form: render cancelled " + canceled + ", invulnerable "
                + player.f_19802_ + ", particles " + player.m_9236_().particles.stream().map(p -> p.options().toString()).toList());

        // The level keeps every particle in one list, so it is emptied here, or the second print
        // would repeat the first render's particles.
        player.m_9236_().particles.clear();
        // Zero step ticks and no drive form leave the abilities as the only source of particles.
        globalData.setStepTicks(0);
        playerData.setActiveDriveForm("none");
        playerData.addEquippedAbility("magicksaddon:ability_spellblade");
        // Four of one boost is the least that makes the spellblade emit; ClientEventsRMTest shows
        // three give none.
        for (int i = 0; i < 4; i++) playerData.addEquippedAbility("kingdomkeys:ability_fire_boost");
        canceled = MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(player));
        System.out.println("Rendered it with a spellblade and 4 fire boosts: render cancelled " + canceled + ", particles "
                + player.m_9236_().particles.stream().map(p -> p.options().toString()).toList());
    }
}
