// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    private int count = 1;
    private int damage;
    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public Item getItem() { return item; }
    public boolean isEmpty() { return count <= 0 || item == Blocks.AIR.asItem(); }
    public int getDamageValue() { return damage; }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }

    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
    public void remove(Supplier<? extends DataComponentType<?>> type) { components.remove(type.get()); }

    /**
     * Adds the whole amount; the game skips creative players and applies Unbreaking first.
     */
    public void hurtAndBreak(int amount, ServerLevel level, Player player, Consumer<Item> onBroken) {
        damage += amount;
        if (damage >= item.maxDamage) {
            count--;
            onBroken.accept(item);
        }
    }
}
