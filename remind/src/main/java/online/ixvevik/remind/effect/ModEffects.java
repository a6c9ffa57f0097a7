/*
 * Keeps a deferred register for mob effects under the kkremind namespace and attaches it to a
 * given event bus.
 */
package online.ixvevik.remind.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "kkremind");

    /**
     * Call this during mod setup, before mob effect registration runs.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
