/*
 * A wand item that turns a clicked block into another member of the same stonecutter variant
 * group. Sneak-using on a block while nothing is bound stores that block's registry id in the
 * stack's data components, and for stairs also a "facing:half:shape" string. While a block is
 * bound, each use swaps the clicked block for the bound one if the clicked block's group contains
 * it. While nothing is bound, a use cycles to the next group member through VariantGroupCache.
 * Sneak-using in air clears both components. Tooltips and action-bar messages read the same
 * components, and every group lookup depends on VariantGroupCache having been built.
 */
package net.ralsavo.stonecutterwand.item.custom;

import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.block.state.properties.StairsShape;

import org.jetbrains.annotations.NotNull;

public class VariantCyclerWand extends Item {

    public VariantCyclerWand(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        Player player = context.getPlayer();
        ItemStack stack = context.getItemInHand();

        BlockState clickedState = level.getBlockState(pos);
        Block clickedBlock = clickedState.getBlock();

        // Without a player there is no sneak state and no one to message, so the wand does nothing
        // and passes.
        if (player == null) return InteractionResult.PASS;

        boolean isSneaking = player.isShiftKeyDown();
        // Read once here, this flag picks the branch below: bind, apply the binding, or cycle.
        boolean hasBound = stack.has(ModDataComponents.BOUND_BLOCK.get());

        // 💤 Binding mode
        if (isSneaking && !hasBound) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(clickedBlock);
            // If the id is null or the block is air, nothing is stored and control falls through
            // to cycling, because hasBound is still false.
            if (id != null && clickedBlock != Blocks.AIR) {
                stack.set(ModDataComponents.BOUND_BLOCK.get(), id);

                // 🧭 Bind orientation if it's a stair block
                if (clickedState.hasProperty(StairBlock.FACING)
                        && clickedState.hasProperty(StairBlock.HALF)
                        && clickedState.hasProperty(StairBlock.SHAPE)) {
                    // For example, a north-facing bottom straight stair stores
                    // "north:bottom:straight".
                    String orientation =
                            clickedState.getValue(StairBlock.FACING).getName() + ":" +
                                    clickedState.getValue(StairBlock.HALF).getSerializedName() + ":" +
                                    clickedState.getValue(StairBlock.SHAPE).getSerializedName();
                    stack.set(ModDataComponents.BOUND_ORIENTATION.get(), orientation);
                }

                // The component is set on both sides, but the action-bar message is sent only from
                // the client copy so it appears once.
                if (level.isClientSide) {
                    Component name = getBoundBlockName(stack);
                    player.displayClientMessage(Component.translatable("item.stonecutterwand.bound_prefix", name), true);
                }
                return InteractionResult.SUCCESS;
            }
        }

        if (hasBound) {
            ResourceLocation boundId = stack.get(ModDataComponents.BOUND_BLOCK.get());
            Block boundBlock = BuiltInRegistries.BLOCK.get(boundId);
            // The group comes from the clicked block, not the bound one, so the bound block only
            // applies where it shares a group with whatever was clicked.
            List<Block> group = VariantGroupCache.getGroup(clickedBlock);
            // boundState is only used for the "already matches" test. The state actually placed is
            // built again below from the clicked block's properties.
            BlockState boundState = boundBlock.defaultBlockState();

            // 🧭 Apply orientation if valid
            String storedOrientation = stack.get(ModDataComponents.BOUND_ORIENTATION.get());
            if (storedOrientation != null) {
                String[] parts = storedOrientation.split(":");
                if (parts.length == 3 && boundState.hasProperty(StairBlock.FACING)
                        && boundState.hasProperty(StairBlock.HALF)
                        && boundState.hasProperty(StairBlock.SHAPE)) {
                    Direction facing = Direction.byName(parts[0]);
                    // The upper-casing uses Locale.ROOT so that "bottom" becomes "BOTTOM" and
                    // "straight" becomes "STRAIGHT" whatever the default locale is. Enum valueOf
                    // needs exactly these constant names.
                    Half half = Half.valueOf(parts[1].toUpperCase(Locale.ROOT));
                    StairsShape shape = StairsShape.valueOf(parts[2].toUpperCase(Locale.ROOT));
                    boundState = boundState.setValue(StairBlock.FACING, facing)
                            .setValue(StairBlock.HALF, half)
                            .setValue(StairBlock.SHAPE, shape);
                }
            }

            // 🚫 Block already matches the bound state
            if (level.getBlockState(pos).equals(boundState)) {
                if (level.isClientSide) {
                    Component name = getBoundBlockName(stack);
                    player.displayClientMessage(Component.translatable("item.stonecutterwand.already_bound", name), true);
                }
                return InteractionResult.FAIL;
            }

            // A clicked block that is in no group gets an empty list, so it takes the else branch
            // and shows the cannot_apply message.
            if (group != null && group.contains(boundBlock)) {
                BlockState originalState = level.getBlockState(pos);
                BlockState newState = boundBlock.defaultBlockState();

                // Copy properties shared by both blocks
                for (Property<?> property : originalState.getProperties()) {
                    if (newState.hasProperty(property)) {
                        newState = copyProperty(newState, originalState, property);
                    }
                }

                // Apply bound orientation if available
                String orientation = stack.get(ModDataComponents.BOUND_ORIENTATION.get());
                if (orientation != null) {
                    String[] parts = orientation.split(":");
                    if (parts.length == 3 && newState.hasProperty(StairBlock.FACING)
                            && newState.hasProperty(StairBlock.HALF)
                            && newState.hasProperty(StairBlock.SHAPE)) {
                        Direction facing = Direction.byName(parts[0]);
                        Half half = Half.valueOf(parts[1].toUpperCase(Locale.ROOT));
                        StairsShape shape = StairsShape.valueOf(parts[2].toUpperCase(Locale.ROOT));
                        newState = newState.setValue(StairBlock.FACING, facing)
                                .setValue(StairBlock.HALF, half)
                                .setValue(StairBlock.SHAPE, shape);
                    }
                }

                // The block is set on both sides, and UPDATE_ALL notifies neighbours and sends the
                // change to clients.
                level.setBlock(pos, newState, Block.UPDATE_ALL);
                level.playSound(null, pos, SoundEvents.UI_STONECUTTER_TAKE_RESULT, SoundSource.BLOCKS, 1.0f, 1.0f);
                // Durability is charged only on the server, because hurtAndBreak takes a
                // ServerLevel and the cast holds only there. The callback reports the break for
                // whichever hand held the wand.
                if (!level.isClientSide()) {
                    stack.hurtAndBreak(1, (ServerLevel) level, player,
                            item -> player.onEquippedItemBroken(item, context.getHand() == InteractionHand.MAIN_HAND
                                    ? EquipmentSlot.MAINHAND
                                    : EquipmentSlot.OFFHAND));
                }

                return InteractionResult.SUCCESS;
            } else {
                if (level.isClientSide) {
                    Component name = getBoundBlockName(stack);
                    player.displayClientMessage(Component.translatable("item.stonecutterwand.cannot_apply", name), true);
                }
                return InteractionResult.FAIL;
            }
        }

        // 🔁 Cycle through variants
        if (VariantGroupCache.tryCycle(level, pos, player)) {
            level.playSound(null, pos, SoundEvents.UI_STONECUTTER_TAKE_RESULT, SoundSource.BLOCKS, 1.0f, 1.0f);
            if (!level.isClientSide()) {
                stack.hurtAndBreak(1, (ServerLevel) level, player,
                        item -> player.onEquippedItemBroken(item, context.getHand() == InteractionHand.MAIN_HAND
                                ? EquipmentSlot.MAINHAND
                                : EquipmentSlot.OFFHAND));
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Sneak-using the wand without targeting a block is the only way to clear a binding.
        // Removing components the stack does not have leaves it unchanged.
        if (player.isShiftKeyDown()) {
            stack.remove(ModDataComponents.BOUND_BLOCK);
            stack.remove(ModDataComponents.BOUND_ORIENTATION);
            if (level.isClientSide) {
                player.displayClientMessage(Component.translatable("item.stonecutterwand.bound_cleared"), true);
            }
            return InteractionResultHolder.success(stack);
        }

        return InteractionResultHolder.pass(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltipComponents, @NotNull TooltipFlag tooltipFlag) {
        if (stack.has(ModDataComponents.BOUND_BLOCK.get())) {
            Component name = getBoundBlockName(stack);
            tooltipComponents.add(Component.translatable("item.stonecutterwand.tooltip.bound", name)
                    .withStyle(style -> style.withItalic(true).withColor(0xAAAAAA)));

            tooltipComponents.add(Component.translatable("item.stonecutterwand.tooltip.unbind")
                    .withStyle(style -> style.withItalic(true)));

            // show orientation
            if (stack.has(ModDataComponents.BOUND_ORIENTATION.get())) {
                // The literal uses a § formatting code and shows the raw stored string, for
                // example "Orientation: north:bottom:straight".
                tooltipComponents.add(Component.literal("§8Orientation: " + stack.get(ModDataComponents.BOUND_ORIENTATION.get()))
                        .withStyle(style -> style.withItalic(true)));
            }

            // Show variant group info
            ResourceLocation boundId = stack.get(ModDataComponents.BOUND_BLOCK.get());
            Block boundBlock = BuiltInRegistries.BLOCK.get(boundId);
            // Unlike useOn, this looks up the group of the bound block itself. The count therefore
            // includes the bound block, since every group holds all of its members.
            List<Block> group = VariantGroupCache.getGroup(boundBlock);

            // The group is empty when the cache has not been built or when the bound block is in
            // no stonecutting recipe. In that case only the bound-name and unbind lines are shown.
            if (group != null && !group.isEmpty()) {
                tooltipComponents.add(Component.translatable("item.stonecutterwand.tooltip.variant_count", group.size())
                        .withStyle(style -> style.withColor(0xAAAAAA)));

                if (Screen.hasShiftDown()) {
                    tooltipComponents.add(Component.translatable("item.stonecutterwand.tooltip.variant_list")
                            .withStyle(style -> style.withItalic(true)));

                    // Variants are listed in the cache's sorted order, which is the same order
                    // that cycling follows.
                    for (Block variant : group) {
                        tooltipComponents.add(Component.literal("§7 - " + variant.getName().getString())
                                .withStyle(style -> style.withColor(0xCCCCCC)));
                    }
                } else {
                    tooltipComponents.add(Component.translatable("item.stonecutterwand.tooltip.hold_shift")
                            .withStyle(style -> style.withItalic(true).withColor(ChatFormatting.YELLOW)));
                }
            }

        } else {
            tooltipComponents.add(Component.translatable("item.stonecutterwand.tooltip.cycle_mode")
                    .withStyle(style -> style.withColor(0xAAAAAA)));
            tooltipComponents.add(Component.translatable("item.stonecutterwand.tooltip.bind")
                    .withStyle(style -> style.withItalic(true)));
        }

        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }

    /**
     * Returns the "none" text when nothing is bound. Returns the "unknown" text with the raw id
     * when the registry lookup gives null or air. Otherwise returns the block's own display name.
     */
    private static Component getBoundBlockName(ItemStack stack) {
        if (!stack.has(ModDataComponents.BOUND_BLOCK.get())) {
            return Component.translatable("item.stonecutterwand.name.none");
        }

        ResourceLocation id = stack.get(ModDataComponents.BOUND_BLOCK.get());
        Block block = BuiltInRegistries.BLOCK.get(id);

        if (block == null || block == Blocks.AIR) {
            return Component.translatable("item.stonecutterwand.name.unknown", id.toString());
        }

        return block.getName();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockState copyProperty(BlockState target, BlockState source, Property<?> rawProperty) {
        try {
            Property property = rawProperty;
            return target.setValue(property, source.getValue(property));
        } catch (Exception e) {
            return target;
        }
    }
}
