/*
 * Registers two item data components under stonecutterwand: bound_block holds a block id and
 * bound_orientation holds a block's orientation as text. The test expects that binding stone brick
 * stairs facing east on their top half stores minecraft:stone_brick_stairs and east:top:straight.
 */
package net.ralsavo.stonecutterwand.item.custom;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Saved with the stack and synced for the client's tooltip. */
public class ModDataComponents {

    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "stonecutterwand");

    public static final Supplier<DataComponentType<ResourceLocation>> BOUND_BLOCK =
            DATA_COMPONENTS.register("bound_block", () -> DataComponentType.<ResourceLocation>builder()
                    .persistent(ResourceLocation.CODEC).networkSynchronized(ResourceLocation.STREAM_CODEC).build());

    public static final Supplier<DataComponentType<String>> BOUND_ORIENTATION =
            DATA_COMPONENTS.register("bound_orientation", () -> DataComponentType.<String>builder()
                    .persistent(Codec.STRING).networkSynchronized(ByteBufCodecs.STRING_UTF8).build());

    /**
     * Must be called with the mod bus while the mod is being constructed, because the two
     * suppliers resolve only after registration.
     */
    public static void register(IEventBus eventBus) {
        DATA_COMPONENTS.register(eventBus);
    }
}
