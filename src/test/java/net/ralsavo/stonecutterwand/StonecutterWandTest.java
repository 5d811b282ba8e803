/*
 * JUnit tests of the wand, its data components, its creative tab and the shared variant cache. The
 * mod is loaded once for the client dist. Before each test, the wand goes into a fresh player's
 * main hand and a server starts with three stonecutting recipes, which rebuilds the cache. A test
 * that calls start or posts RecipesUpdatedEvent replaces that cache for its own later asserts.
 * Block clicks all go to POS, and text strips key prefixes so expectations stay short.
 * Screen.shiftDown is static and is left true by the tooltip test.
 */
package net.ralsavo.stonecutterwand;

import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static net.minecraft.world.level.block.StairBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.ralsavo.stonecutterwand.item.*;
import net.ralsavo.stonecutterwand.item.custom.*;
import org.junit.jupiter.api.*;

class StonecutterWandTest {

    private static final BlockPos POS = new BlockPos(0, 0, 0);
    /**
     * The default state keeps facing north and shape straight, which is why the bound tooltip
     * reads north:top:straight.
     */
    private static final BlockState TOP_STAIRS = STONE_BRICK_STAIRS.defaultBlockState().setValue(HALF, Half.TOP);
    private static final String ITEM = "item.stonecutterwand.";

    /**
     * JUnit makes a new test instance per test by default, so each test's wand starts undamaged
     * and unbound.
     */
    private final ItemStack wand = new ItemStack(ModItems.VARIANT_WAND);
    private final Player player = new Player();

    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        ModLoader.load(StonecutterWand.class, Dist.CLIENT);
    }

    @BeforeEach
    void startServer() {
        // Reset here because one test switches the default locale to Turkish.
        Locale.setDefault(Locale.ROOT);
        player.setItemInHand(InteractionHand.MAIN_HAND, wand);
        // Arguments are result then inputs. Stone gives stone bricks and stone stairs, and stone
        // bricks give stone brick stairs, so all four form one group.
        start(cut(STONE_BRICKS, STONE), cut(STONE_STAIRS, STONE), cut(STONE_BRICK_STAIRS, STONE_BRICKS));
    }

    private static void start(RecipeHolder<?>... recipes) {
        new MinecraftServer(new RecipeManager(List.of(recipes)), new ServerLevel()).start();
    }

    private static RecipeHolder<?> cut(Block result, Block... inputs) {
        return new RecipeHolder<>(new StonecutterRecipe(Ingredient.of(inputs), new ItemStack(result)));
    }

    private static Block block(String name) {
        return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation("test", name), new Block());
    }

    private static <L extends Level> L put(L level, Block block) {
        return put(level, block.defaultBlockState());
    }

    private static <L extends Level> L put(L level, BlockState state) {
        level.setBlock(POS, state, Block.UPDATE_ALL);
        return level;
    }

    private InteractionResult useOn(Level level, boolean sneak) {
        player.setShiftKeyDown(sneak);
        return wand.getItem().useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, wand, POS));
    }

    private String tooltip() {
        List<Component> lines = new ArrayList<>();
        wand.getItem().appendHoverText(wand, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return text(lines);
    }

    private static String text(List<Component> lines) {
        // Prefixes are removed anywhere in the text, arguments included.
        // item.stonecutterwand.tooltip.bind becomes tooltip.bind and block.minecraft.stone becomes
        // stone, while message.stonecutterwand keys stay whole.
        return lines.toString().replace(ITEM, "").replace("block.minecraft.", "");
    }

    @Test
    void startRegistersTheWandAndItsTabAndBuildsTheCacheOnBothSides() {
        assertInstanceOf(VariantCyclerWand.class, ModItems.VARIANT_WAND.get());
        assertEquals(4, VariantGroupCache.getGroup(STONE).size());

        Minecraft.getInstance().level = new ClientLevel();
        // This reaches StonecutterWandClient's listener only because loadMod passed Dist.CLIENT.
        // The rebuilt cache then holds just dirt and stone, from the one recipe.
        NeoForge.EVENT_BUS.post(new RecipesUpdatedEvent(new RecipeManager(List.of(cut(DIRT, STONE)))));
        assertEquals(List.of(DIRT, STONE), VariantGroupCache.getGroup(STONE));

        CreativeModeTab tab = ModCreativeModeTabs.VARIANT_WAND_TAB.get();
        assertSame(ModItems.VARIANT_WAND.get(), tab.getIconItem().getItem());
        assertSame(ModItems.VARIANT_WAND.get(), tab.getDisplayItems().get(0).getItem());
        assertEquals("creativetab.stonecutterwand.variant_wand", tab.getDisplayName().getString());
    }

    @Test
    void groupsAreSharedAndSortedWithNumbersPadded() {
        Block tile10 = block("tile_10"), tile2 = block("tile_2");
        start(cut(tile2, tile10));
        assertEquals(List.of(tile2, tile10), VariantGroupCache.getGroup(tile10));
        assertEquals(List.of(), VariantGroupCache.getGroup(DIRT));
        assertFalse(VariantGroupCache.isEmpty());
    }

    @Test
    void bindStoresTheBlockAndAStairsOrientation() {
        assertEquals(SUCCESS, useOn(put(new ServerLevel(), TOP_STAIRS.setValue(FACING, Direction.EAST)), true));
        assertEquals("minecraft:stone_brick_stairs", wand.get(ModDataComponents.BOUND_BLOCK.get()).toString());
        assertEquals("east:top:straight", wand.get(ModDataComponents.BOUND_ORIENTATION.get()));
    }

    @Test
    void convertCopiesSharedPropertiesThenLaysTheBoundOrientationOn() {
        ServerLevel level = put(new ServerLevel(), TOP_STAIRS);
        useOn(level, true);
        put(level, STONE_STAIRS.defaultBlockState().setValue(FACING, Direction.EAST).setValue(WATERLOGGED, true));
        Locale.setDefault(new Locale("tr"));
        assertEquals(SUCCESS, useOn(level, false));
        assertEquals(TOP_STAIRS.setValue(WATERLOGGED, true), level.getBlockState(POS));
        assertEquals(1, level.sounds.size());
        assertEquals(1, wand.getDamageValue());
        assertEquals(List.of(), player.messages);
    }

    @Test
    void cycleTurnsTheLastVariantIntoTheFirst() {
        ServerLevel level = put(new ServerLevel(), STONE_STAIRS.defaultBlockState().setValue(FACING, Direction.EAST));
        assertEquals(SUCCESS, useOn(level, false));
        assertEquals(STONE.defaultBlockState(), level.getBlockState(POS));
        assertEquals(1, level.sounds.size());
        assertEquals(1, wand.getDamageValue());
    }

    @Test
    void sneakUseInTheAirClearsTheBinding() {
        ClientLevel level = put(new ClientLevel(), TOP_STAIRS);
        useOn(level, true);
        assertEquals(SUCCESS, wand.getItem().use(level, player, InteractionHand.MAIN_HAND).getResult());
        assertFalse(wand.has(ModDataComponents.BOUND_BLOCK.get()) || wand.has(ModDataComponents.BOUND_ORIENTATION.get()));
        assertEquals(ITEM + "bound_cleared", player.messages.get(1).getString());
    }

    @Test
    void tooltipShowsTheBindingAndListsTheVariantsWhileShiftIsHeld() {
        assertEquals("[tooltip.cycle_mode, tooltip.bind]", tooltip());
        useOn(put(new ServerLevel(), TOP_STAIRS), true);
        String bound = "[tooltip.bound[stone_brick_stairs], tooltip.unbind, §8Orientation: north:top:straight, tooltip.variant_count[4], ";
        assertEquals(bound + "tooltip.hold_shift]", tooltip());
        Screen.shiftDown = true;
        assertEquals(bound + "tooltip.variant_list, §7 - stone, §7 - stone_brick_stairs, §7 - stone_bricks, §7 - stone_stairs]", tooltip());
    }

    @Test
    void refusalsLeaveTheBlockAndTheClientAloneSaysWhyAndSpendsNoDurability() {
        ClientLevel level = new ClientLevel();
        assertEquals(PASS, useOn(level, true));
        assertEquals(PASS, useOn(put(level, DIRT), false));
        useOn(put(level, STONE), true);
        assertEquals(FAIL, useOn(level, false));
        assertEquals(FAIL, useOn(put(level, DIRT), false));
        assertEquals("[message.stonecutterwand.no_variants, message.stonecutterwand.no_variants, bound_prefix[stone], "
                + "already_bound[stone], cannot_apply[stone]]", text(player.messages));
        assertEquals(SUCCESS, useOn(put(level, STONE_STAIRS), false));
        assertEquals(0, wand.getDamageValue());
    }

    @Test
    void buildJoinsEveryBridgedSetTakesEveryIngredientItemStartsAfreshAndCountsGroups() {
        List<Block> chain = IntStream.range(0, 20).mapToObj(i -> block("chain_" + i)).toList();
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log));
        start(IntStream.range(1, 20).mapToObj(i -> cut(chain.get(i), chain.get(i - 1))).toArray(RecipeHolder[]::new));
        System.setOut(out);
        assertTrue(chain.stream().allMatch(block -> VariantGroupCache.getGroup(block).size() == 20));
        assertEquals("[StonecutterWand] Built 1 variant groups.", log.toString().trim());

        start(cut(STONE_BRICKS, DIRT, STONE_STAIRS));
        assertEquals(List.of(), VariantGroupCache.getGroup(STONE));
        assertEquals(List.of(DIRT, STONE_BRICKS, STONE_STAIRS), VariantGroupCache.getGroup(DIRT));
    }
}
