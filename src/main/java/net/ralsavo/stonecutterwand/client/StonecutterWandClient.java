package net.ralsavo.stonecutterwand.client;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.ralsavo.stonecutterwand.item.custom.VariantGroupCache;

/**
 * Client-only: a client of a dedicated server knows only the recipes it is sent, so it builds its
 * own cache from them.
 */
public class StonecutterWandClient {

    public static void register() {
        // Registered on the game bus, as the recipe update is a game event.
        NeoForge.EVENT_BUS.addListener(StonecutterWandClient::onRecipesUpdated);
    }

    private static void onRecipesUpdated(RecipesUpdatedEvent event) {
        // Runs each time recipes arrive and replaces whatever cache was there before.
        VariantGroupCache.build(event.getRecipeManager(), Minecraft.getInstance().level);
    }
}
