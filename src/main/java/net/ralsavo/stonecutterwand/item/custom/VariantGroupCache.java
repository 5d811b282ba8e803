/*
 * Builds and holds, in a static map, groups of blocks linked by stonecutter recipes. Each recipe
 * joins its input blocks to its output block, groups that share any block are merged, and each
 * group is sorted by registry id with digit runs zero-padded. Every member maps to the same sorted
 * list, which the wand reads through getGroup and tryCycle. Until build runs with a loaded recipe
 * manager, every block gets an empty group. The map is a plain HashMap with no locking.
 */
package net.ralsavo.stonecutterwand.item.custom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class VariantGroupCache {

    private static final Map<Block, List<Block>> variantGroups = new HashMap<>();

    /**
     * Starts from an empty cache, so a rebuild drops blocks that are no longer in any recipe.
     */
    public static void build(RecipeManager recipeManager, Level level) {
        RegistryAccess registryAccess = level.registryAccess();
        variantGroups.clear();

        Map<Block, List<Block>> raw = new HashMap<>();

        for (RecipeHolder<StonecutterRecipe> holder : recipeManager.getAllRecipesFor(RecipeType.STONECUTTING)) {
            StonecutterRecipe recipe = holder.value();

            // Stonecutting recipes have a single ingredient, so only index 0 is read.
            Ingredient input = recipe.getIngredients().get(0);
            ItemStack result = recipe.getResultItem(registryAccess);

            if (!input.isEmpty() && !result.isEmpty()) {
                ItemStack[] inputItems = input.getItems();
                if (inputItems.length == 0) continue;

                // Block.byItem gives air for an item with no block, and such pairs are dropped
                // below.
                Block outputBlock = Block.byItem(result.getItem());

                // Every item of the ingredient is an input, so tag ingredients join all their blocks.
                for (ItemStack inputItem : inputItems) {
                    Block inputBlock = Block.byItem(inputItem.getItem());

                    if (inputBlock != Blocks.AIR && outputBlock != Blocks.AIR) {
                        raw.computeIfAbsent(inputBlock, k -> new ArrayList<>()).add(outputBlock);
                    }
                }
            }
        }

        Set<Set<Block>> mergedGroups = new HashSet<>();

        for (Map.Entry<Block, List<Block>> entry : raw.entrySet()) {
            // For example, raw entries stone→[stone_bricks, stone_slab] and
            // stone_bricks→[stone_brick_slab] first form one set of three. The second entry
            // overlaps it on stone_bricks, so both merge into one set of four.
            Set<Block> group = new HashSet<>();
            group.add(entry.getKey());
            group.addAll(entry.getValue());

            // Merge every existing group that shares a block, so a bridging set joins them all.
            for (Set<Block> existing : new ArrayList<>(mergedGroups)) {
                if (!Collections.disjoint(existing, group)) {
                    group.addAll(existing);
                    mergedGroups.remove(existing);
                }
            }
            mergedGroups.add(group);
        }

        for (Set<Block> group : mergedGroups) {
            List<Block> sorted = group.stream()
                    .sorted(Comparator.comparing(VariantGroupCache::extractSortableName))
                    .toList();
            // Every member maps to the very same list. So getGroup on any member returns the whole
            // group in one fixed order, and cycling relies on that order.
            for (Block b : group) {
                variantGroups.put(b, sorted);
            }
        }

        System.out.println("[StonecutterWand] Built " + mergedGroups.size() + " variant groups.");
    }

    private static String extractSortableName(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        if (id == null) return block.getName().getString(); // fallback
        return id.getNamespace() + ":" + padNumbers(id.getPath());
    }

    /**
     * Each digit run is padded to five digits, so "tile_9" becomes "tile_00009" and sorts before
     * "tile_00010". Runs of more than five digits keep their width. A run beyond int range makes
     * parseInt throw.
     */
    private static String padNumbers(String input) {
        StringBuilder result = new StringBuilder();
        Matcher matcher = Pattern.compile("\\d+").matcher(input);
        int lastEnd = 0;

        while (matcher.find()) {
            result.append(input, lastEnd, matcher.start());
            result.append(String.format("%05d", Integer.parseInt(matcher.group())));
            lastEnd = matcher.end();
        }

        result.append(input.substring(lastEnd));
        return result.toString();
    }

    /**
     * Blocks in no group, or any block before build has run, get an empty immutable list rather
     * than null.
     */
    public static List<Block> getGroup(Block block) {
        return variantGroups.getOrDefault(block, Collections.emptyList());
    }

    public static boolean isEmpty() {
        return variantGroups.isEmpty();
    }

    public static boolean tryCycle(Level level, BlockPos pos, Player player) {
        BlockState currentState = level.getBlockState(pos);
        Block currentBlock = currentState.getBlock();

        List<Block> group = getGroup(currentBlock);
        // A group of one has nothing to cycle to. The message is shown only on the client so it
        // appears once.
        if (group == null || group.size() < 2) {
            if (player != null && level.isClientSide) {
                player.displayClientMessage(Component.translatable("message.stonecutterwand.no_variants"), true);
            }
            return false;
        }

        // The current block is always in its own group, so indexOf finds it, and the modulo wraps
        // from the last member to the first. For example, in a group of 3, index 2 goes to (2+1)%3
        // = 0.
        int index = group.indexOf(currentBlock);
        Block nextBlock = group.get((index + 1) % group.size());

        // Only the default state is placed, so facing, half and other properties are not carried
        // over. The wand's bound path does copy them.
        BlockState newState = nextBlock.defaultBlockState();
        level.setBlock(pos, newState, Block.UPDATE_ALL);

        return true;
    }
}
