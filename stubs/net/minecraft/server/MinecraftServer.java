// Stand-in.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

public record MinecraftServer(RecipeManager getRecipeManager, ServerLevel overworld) {
    public void start() { NeoForge.EVENT_BUS.post(new ServerStartedEvent(this)); }
}
