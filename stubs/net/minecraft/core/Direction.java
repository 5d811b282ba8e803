// Stand-in.
package net.minecraft.core;

/**
 * Horizontal only; the game's Direction also has UP and DOWN.
 */
public enum Direction {
    NORTH, SOUTH, WEST, EAST;
    public String getName() { return name().toLowerCase(); }

    public static Direction byName(String name) {
        for (Direction direction : values()) if (direction.getName().equals(name)) return direction;
        return null;
    }
}
