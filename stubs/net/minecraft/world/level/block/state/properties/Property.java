// Stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public record Property<T extends Comparable<T>>(String name, List<T> values) {
    @SafeVarargs
    public Property(String name, T... values) { this(name, List.of(values)); }
    @Override
    public String toString() { return name; }
}
