// Stand-in.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;

/**
 * No validation here; the game rejects illegal namespace and path characters.
 */
public record ResourceLocation(String getNamespace, String getPath) {
    public static final Codec<ResourceLocation> CODEC = new Codec<>() {};
    public static final StreamCodec<Object, ResourceLocation> STREAM_CODEC = new StreamCodec<>() {};
    @Override
    public String toString() { return getNamespace + ":" + getPath; }
}
