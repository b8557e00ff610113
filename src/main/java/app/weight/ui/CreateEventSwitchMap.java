/*
 * Maps Lifecycle.Event ordinals to switch case numbers. ON_CREATE gets 1 and every other event
 * keeps the array default 0.
 */
package app.weight.ui;

import androidx.lifecycle.Lifecycle;

public abstract class CreateEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
