/*
 * Runs the wand through a scripted session outside the game. After StonecutterWand goes to
 * ModLoader for the client dist, a client player and a server player each get their own wand, and
 * both levels get stone brick stairs, stone and dirt at x 0, 1 and 2. Starting the server posts
 * ServerStartedEvent, whose listener builds the variant cache from the three recipes, so that has
 * to happen before any click. LEVELS and PLAYERS share one index: 0 for the client and 1 for the
 * server.
 */
package net.ralsavo.stonecutterwand.example;

import static net.minecraft.world.level.block.Blocks.*;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.ralsavo.stonecutterwand.StonecutterWand;
import net.ralsavo.stonecutterwand.item.ModItems;

/** Plays the game's part: starts the mod and a server, then uses the wand as a player would. */
public class VariantWandExample {

    /** The client's world and player, then the server's. */
    private static final Level[] LEVELS = {new ClientLevel(), new ServerLevel()};
    private static final Player[] PLAYERS = {new Player(), new Player()};
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    public static void main(String[] args) throws ReflectiveOperationException {
        // This comes first so the mod constructor has run ModItems.register before VARIANT_WAND is
        // turned into stacks.
        ModLoader.load(StonecutterWand.class, Dist.CLIENT);
        Block[] blocks = {STONE_BRICK_STAIRS, STONE, DIRT};
        for (int side = 0; side < 2; side++) {
            PLAYERS[side].setItemInHand(HAND, new ItemStack(ModItems.VARIANT_WAND));
            for (int x = 0; x < 3; x++) LEVELS[side].setBlock(new BlockPos(x, 0, 0), blocks[x].defaultBlockState(), 3);
        }
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        // Each pair is input then result. Stone gives bricks and stairs, and bricks give brick
        // stairs, which links all four blocks.
        for (Block[] cut : new Block[][] {{STONE, STONE_BRICKS}, {STONE, STONE_STAIRS}, {STONE_BRICKS, STONE_BRICK_STAIRS}}) {
            recipes.add(new RecipeHolder<>(new StonecutterRecipe(Ingredient.of(cut[0]), new ItemStack(cut[1]))));
        }
        new MinecraftServer(new RecipeManager(recipes), (ServerLevel) LEVELS[1]).start();

        use("Sneak-use the stone brick stairs", 0, true);
        use("Use the stone", 1, false);
        use("Use the dirt", 2, false);
        Screen.shiftDown = true;
        use("Hold Shift, sneak-use the air", -1, true);
        use("Use the stone brick stairs", 1, false);
        use("Use the dirt", 2, false);
    }

    /** Uses the wand on the client, then on the server, as the game does. */
    private static void use(String what, int x, boolean sneak) {
        BlockPos pos = new BlockPos(x, 0, 0);
        ItemStack wand = PLAYERS[0].getItemInHand(HAND);
        List<Component> tooltip = new ArrayList<>();
        wand.getItem().appendHoverText(wand, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        System.out.print("Tooltip " + tooltip + "\n" + what + ": " + LEVELS[1].getBlockState(pos));
        for (int side = 0; side < 2; side++) {
            wand = PLAYERS[side].getItemInHand(HAND);
            PLAYERS[side].setShiftKeyDown(sneak);
            // A negative x stands for clicking the air, so use() is called and its holder's result
            // is printed; otherwise the wand is used on the block at pos.
            System.out.print(" " + (x < 0 ? wand.getItem().use(LEVELS[side], PLAYERS[side], HAND).getResult()
                    : wand.getItem().useOn(new UseOnContext(LEVELS[side], PLAYERS[side], HAND, wand, pos))));
        }
        // After the loop, wand holds the server's stack, so the durability shown is the server's.
        // Only the client player's messages are shown, and they are then cleared.
        System.out.println(" -> " + LEVELS[1].getBlockState(pos) + ", messages " + PLAYERS[0].messages
                + ", durability spent " + wand.getDamageValue());
        PLAYERS[0].messages.clear();
    }
}
