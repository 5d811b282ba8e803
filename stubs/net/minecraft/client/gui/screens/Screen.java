// Stand-in.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;
    /**
     * Reads a settable flag; the game checks the actual Shift key.
     */
    public static boolean hasShiftDown() { return shiftDown; }
}
