/*
 * Registers one creative-mode tab in the "stonecutterwand" namespace through a deferred register,
 * with the variant wand as its icon and its only entry. The register method has to be handed the
 * mod event bus, and VARIANT_WAND_TAB only resolves after that registration has run.
 */
package net.ralsavo.stonecutterwand.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "stonecutterwand");

    public static final Supplier<CreativeModeTab> VARIANT_WAND_TAB = CREATIVE_MODE_TAB.register(
            "variant_wand_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.VARIANT_WAND.get()))
                    .title(Component.translatable("creativetab.stonecutterwand.variant_wand"))
                    .displayItems((parameters, output) -> {
                        output.accept(ModItems.VARIANT_WAND);
                    })
                    .build()
    );

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
