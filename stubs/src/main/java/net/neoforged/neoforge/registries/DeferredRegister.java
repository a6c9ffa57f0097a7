// Stand-in for NeoForge's DeferredRegister (host program): the Forge stand-in's register, created from
// a registry key.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Entries come back as RegistryObjects here; NeoForge returns DeferredHolders.
 */
public class DeferredRegister<T> extends net.minecraftforge.registries.DeferredRegister<T> {
    private DeferredRegister(ForgeRegistry<T> registry, String namespace) {
        super(registry, namespace);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(ForgeRegistry.of(registryKey.location()), namespace);
    }
}
