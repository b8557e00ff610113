/*
 * Lookup table for switching on Lifecycle.Event: ON_CREATE maps to 1, ON_RESUME to 2, and every
 * other event to 0, the default case.
 */
package app.ui.list;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    // Maps lifecycle event ordinals to switch case numbers.
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each entry sits in its own try, so a constant missing at run time skips only that entry.
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = ordinals;
    }
}
