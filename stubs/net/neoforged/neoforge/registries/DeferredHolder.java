// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;
    DeferredHolder(ResourceLocation id) { this.id = id; }

    /**
     * Calls factory directly; no registry lookup.
     */
    void bind(Supplier<?> factory) { value = (T) factory.get(); }
    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
}
