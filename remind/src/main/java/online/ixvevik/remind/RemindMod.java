/*
 * Entry point Forge constructs. It hands the item and drive form registers, the effects and the
 * packet channel their setup. On the client alone, it then hooks the client event handler, the
 * menu key mapping and a client tick check that opens the addon menu when that mapping reports a
 * press.
 */
package online.ixvevik.remind;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import online.ixvevik.remind.client.gui.GUIHelperRM;
import online.ixvevik.remind.driveform.ModDriveFormsRM;
import online.ixvevik.remind.effect.ModEffects;
import online.ixvevik.remind.handler.ClientEventsRM;
import online.ixvevik.remind.item.ModItemsRM;
import online.ixvevik.remind.network.PacketHandlerRM;

@Mod(RemindMod.MODID)
public class RemindMod {
    /**
     * The namespace for items, drive forms and the channel, so form ids read like
     * magicksaddon:form_rage.
     */
    public static final String MODID = "magicksaddon";

    public RemindMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItemsRM.ITEMS.register(modBus);
        ModDriveFormsRM.DRIVE_FORMS.register(modBus);
        ModEffects.register(modBus);
        PacketHandlerRM.register();

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.register(new ClientEventsRM());
            modBus.addListener(RegisterKeyMappingsEvent.class, event -> event.register(GUIHelperRM.OPEN_MENU));
            MinecraftForge.EVENT_BUS.addListener(TickEvent.ClientTickEvent.class, event -> {
                // Checked once per tick, so at most one menu opens per tick, however many presses
                // are queued.
                if (GUIHelperRM.OPEN_MENU.m_90859_()) GUIHelperRM.openAddonMenu();
            });
        }
    }
}
