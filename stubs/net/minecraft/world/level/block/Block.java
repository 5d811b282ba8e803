// Stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block implements ItemLike {
    public static final int UPDATE_ALL = 3;
    private static final Map<Item, Block> BY_ITEM = new HashMap<>();
    /**
     * Each block here makes its own plain Item, unlike Minecraft, where a block's item is a
     * separately registered BlockItem.
     */
    private final Item item = new Item(new Item.Properties());
    private final BlockState defaultState;
    public Block() { this(Map.of()); }
    protected Block(Map<Property<?>, Comparable<?>> defaultValues) {
        defaultState = new BlockState(this, defaultValues);
        BY_ITEM.put(item, this);
    }
    public static Block byItem(Item item) { return BY_ITEM.getOrDefault(item, Blocks.AIR); }
    public BlockState defaultBlockState() { return defaultState; }

    public Component getName() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        return Component.translatable("block." + id.getNamespace() + "." + id.getPath());
    }

    @Override
    public Item asItem() { return item; }
}
