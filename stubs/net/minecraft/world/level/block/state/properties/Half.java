// Stand-in.
package net.minecraft.world.level.block.state.properties;

public enum Half {
    TOP, BOTTOM;
    public String getSerializedName() { return name().toLowerCase(); }
}
