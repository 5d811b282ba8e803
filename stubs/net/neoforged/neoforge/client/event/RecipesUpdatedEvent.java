// Stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.item.crafting.RecipeManager;

public class RecipesUpdatedEvent extends net.neoforged.bus.api.Event {
    private final RecipeManager recipeManager;
    public RecipesUpdatedEvent(RecipeManager recipeManager) { this.recipeManager = recipeManager; }
    public RecipeManager getRecipeManager() { return recipeManager; }
}
