// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;

public record RecipeManager(List<RecipeHolder<?>> recipes) {
    public <T> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(holder -> type.recipeClass().isInstance(holder.value())).map(holder -> (RecipeHolder<T>) holder).toList();
    }
}
