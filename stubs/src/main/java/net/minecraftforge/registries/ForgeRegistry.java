// Stand-in for Forge's registries (host program): one id-to-value map a registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> of(ResourceLocation name) {
        return (ForgeRegistry<T>) REGISTRIES.computeIfAbsent(name, key -> new ForgeRegistry<>());
    }

    void register(ResourceLocation id, T value) {
        values.put(id, value);
    }

    /**
     * An unknown id gives null here, unlike Forge's item registry, which falls back to air.
     */
    public T getValue(ResourceLocation id) {
        return values.get(id);
    }

    public ResourceLocation getKey(T value) {
        return values.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
