/*
 * Hands out one IGlobalCapabilitiesRM per living entity, made on first request; the weak map lets
 * the data go once nothing else holds the entity.
 */
package online.ixvevik.remind.capabilities;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class ModCapabilitiesRM {
    private static final Map<LivingEntity, IGlobalCapabilitiesRM> GLOBAL = new WeakHashMap<>();

    /** The entity's one instance, made on first use. */
    public static IGlobalCapabilitiesRM getGlobal(LivingEntity entity) {
        return GLOBAL.computeIfAbsent(entity, key -> new GlobalCapabilitiesRM());
    }
}
