/*
 * Holds the deferred item register for the stonecutterwand namespace. Its one entry, variant_wand,
 * is a VariantCyclerWand with 256 durability, and the supplier builds it only after register
 * attaches ITEMS to the mod bus.
 */
package net.ralsavo.stonecutterwand.item;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.ralsavo.stonecutterwand.item.custom.VariantCyclerWand;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("stonecutterwand");

    public static final DeferredItem<Item> VARIANT_WAND = ITEMS.register("variant_wand",
            () -> new VariantCyclerWand(new Item.Properties().durability(256)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
