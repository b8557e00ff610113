package app.ui.list;

import androidx.lifecycle.o_2;

public abstract class LifecycleSwitchMap {
    // Maps lifecycle event ordinals to switch case numbers.
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        // Sized from the enum's current constant count, so every ordinal indexes in range; unset
        // ordinals stay 0, which no switch case uses.
        int[] ordinals = new int[o_2.values().length];
        try {
            // Each entry is guarded separately so a missing constant skips only its own mapping
            // instead of failing class initialisation.
            ordinals[o_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[o_2.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = ordinals;
    }
}
