/*
 * Maps Lifecycle.Event ordinals to switch case numbers: only ON_RESUME gets 1. If that constant is
 * missing at runtime, the caught NoSuchFieldError leaves the table all zeros.
 */
package app.weight.ui;

import androidx.lifecycle.Lifecycle;

public abstract class ResumeEventSwitchMapAlt {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
