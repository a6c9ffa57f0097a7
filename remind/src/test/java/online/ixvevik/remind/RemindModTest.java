/*
 * Starts the mod through Host, then expects ModEffects.register on a fresh EventBus to throw
 * IllegalStateException, the test's sign that start already ran it.
 */
package online.ixvevik.remind;

import static org.junit.jupiter.api.Assertions.assertThrows;

import host.Host;
import net.minecraftforge.eventbus.EventBus;
import online.ixvevik.remind.effect.ModEffects;
import org.junit.jupiter.api.Test;

class RemindModTest {
    @Test
    void startHooksTheEffectRegisterToTheModBus() throws ReflectiveOperationException {
        Host.start(RemindMod.class);
        assertThrows(IllegalStateException.class, () -> ModEffects.register(new EventBus()));
    }
}
