// Stand-in.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.function.UnaryOperator;

public class Component {
    private final String text;
    private final Object[] args;
    private Style style = Style.EMPTY;

    private Component(String text, Object... args) {
        this.text = text;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static Component literal(String text) { return new Component(text); }

    public Component withStyle(UnaryOperator<Style> change) {
        style = change.apply(style);
        return this;
    }

    /**
     * Gives the key plus its raw arguments; the game translates the key and fills the arguments
     * in.
     */
    public String getString() { return args.length == 0 ? text : text + Arrays.toString(args); }
    @Override
    public String toString() { return getString(); }
}
