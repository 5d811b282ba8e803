// Stand-in.
package net.minecraft.world.item.crafting;

public record RecipeType<T>(Class<T> recipeClass) {
    public static final RecipeType<StonecutterRecipe> STONECUTTING = new RecipeType<>(StonecutterRecipe.class);
}
