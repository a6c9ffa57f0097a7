// Stand-in for the host's part (Forge loading the mod, the game client taking a player's input), for
// the example and the tests alike: loads a mod once, and passes on key presses, clicks, typing and
// frames the way the game does.
package host;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    private static boolean started;

    /** Constructs the @Mod class on the client, fires registration and key mapping setup on its mod bus, and joins with one player. */
    public static synchronized void start(Class<?> modClass) throws ReflectiveOperationException {
        if (started) return;
        started = true;
        FMLEnvironment.dist = Dist.CLIENT;
        Language.load(modClass.getAnnotation(Mod.class).value());
        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        Minecraft.m_91087_().f_91074_ = new ServerPlayer(new Level());
    }

    public static Screen screen() {
        return Minecraft.m_91087_().f_91080_;
    }

    public static void pressKey(int keyCode) {
        KeyMapping.m_90835_(keyCode);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
    }

    /** Clicks the middle of the first widget of the screen with this label. */
    public static void click(String label) {
        Screen screen = screen();
        AbstractWidget widget = screen.m_6702_().stream().filter(child -> child.m_6035_().getString().equals(label))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No widget labelled " + label));
        double x = widget.m_252754_() + widget.m_5711_() / 2D, y = widget.m_252907_() + widget.m_93694_() / 2D;
        screen.m_6375_(x, y, 0);
        screen.m_6348_(x, y, 0);
    }

    public static void type(String text) {
        for (char c : text.toCharArray()) screen().m_5534_(c, 0);
    }

    public static void render() {
        screen().m_88315_(new GuiGraphics(), 0, 0, 0F);
    }
}
