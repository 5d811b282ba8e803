/*
 * Mod entry point. The constructor attaches the item, data component and creative tab registers to
 * the mod bus, hooks onServerStarted on the game bus, and on the client dist also adds the client
 * listener. Once a server has started, its recipe manager and overworld are handed to
 * VariantGroupCache.build.
 */
package net.ralsavo.stonecutterwand;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.ralsavo.stonecutterwand.client.StonecutterWandClient;
import net.ralsavo.stonecutterwand.item.ModCreativeModeTabs;
import net.ralsavo.stonecutterwand.item.ModItems;
import net.ralsavo.stonecutterwand.item.custom.ModDataComponents;
import net.ralsavo.stonecutterwand.item.custom.VariantGroupCache;

@Mod("stonecutterwand")
public class StonecutterWand {

    public StonecutterWand(IEventBus modEventBus, Dist dist) {
        ModItems.register(modEventBus);
        ModDataComponents.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        // NeoForge.EVENT_BUS is the game bus, separate from the mod bus passed in.
        NeoForge.EVENT_BUS.addListener(StonecutterWand::onServerStarted);
        // Named on the client only, so a dedicated server never loads client classes.
        if (dist == Dist.CLIENT) {
            StonecutterWandClient.register();
        }
    }

    private static void onServerStarted(ServerStartedEvent event) {
        VariantGroupCache.build(event.getServer().getRecipeManager(), event.getServer().overworld());
    }
}
