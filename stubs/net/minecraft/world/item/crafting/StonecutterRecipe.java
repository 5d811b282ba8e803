// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public record StonecutterRecipe(Ingredient ingredient, ItemStack result) {
    public List<Ingredient> getIngredients() { return List.of(ingredient); }
    public ItemStack getResultItem(RegistryAccess registries) { return result; }
}
