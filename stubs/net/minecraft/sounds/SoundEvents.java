// Stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent UI_STONECUTTER_TAKE_RESULT = new SoundEvent("ui.stonecutter.take_result");
}
