// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these six blocks exist in this stub, unlike Minecraft's full Blocks list.
 */
public class Blocks {
    public static final Block AIR = register("air", new Block());
    public static final Block STONE = register("stone", new Block());
    public static final Block STONE_BRICKS = register("stone_bricks", new Block());
    public static final Block STONE_STAIRS = register("stone_stairs", new StairBlock());
    public static final Block STONE_BRICK_STAIRS = register("stone_brick_stairs", new StairBlock());
    public static final Block DIRT = register("dirt", new Block());

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation("minecraft", name), block);
    }
}
