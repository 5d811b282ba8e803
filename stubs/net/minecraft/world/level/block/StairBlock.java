// Stand-in.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.*;

public class StairBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final Property<Half> HALF = new Property<>("half", Half.values());
    public static final Property<StairsShape> SHAPE = new Property<>("shape", StairsShape.values());
    public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged", true, false);
    /**
     * Takes no base state or properties, unlike Minecraft's StairBlock constructor.
     */
    public StairBlock() { super(Map.of(FACING, Direction.NORTH, HALF, Half.BOTTOM, SHAPE, StairsShape.STRAIGHT, WATERLOGGED, false)); }
}
