// Stand-in.
package net.minecraft.network.chat;

public record Style(Boolean italic, Object color) {
    public static final Style EMPTY = new Style(null, null);
    public Style withItalic(Boolean italic) { return new Style(italic, color); }
    public Style withColor(int rgb) { return new Style(italic, rgb); }
    public Style withColor(net.minecraft.ChatFormatting color) { return new Style(italic, color); }
}
