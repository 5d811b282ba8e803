// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    private final ResourceLocation defaultId;
    public Registry(ResourceLocation defaultId) { this.defaultId = defaultId; }

    /**
     * Overwrites repeated ids; the game's registries throw on duplicates or once frozen.
     */
    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value);
        registry.byValue.put(value, id);
        return value;
    }

    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(defaultId)); }
}
