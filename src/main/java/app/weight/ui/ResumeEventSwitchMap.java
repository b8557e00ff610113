/*
 * Maps each Lifecycle.Event ordinal to a switch case number, giving ON_RESUME 1 and leaving every
 * other event at 0.
 */
package app.weight.ui;

import androidx.lifecycle.Lifecycle;

public abstract class ResumeEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
