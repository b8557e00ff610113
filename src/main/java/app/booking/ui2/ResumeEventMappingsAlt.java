/*
 * Lookup array sized to the number of lifecycle events, with ON_RESUME marked as case 1.
 */
package app.booking.ui2;

import androidx.lifecycle.Lifecycle;

// Ordinal-to-case table for switches over lifecycle events.
public abstract class ResumeEventMappingsAlt {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // Every event other than ON_RESUME stays 0; a missing constant is caught so that class
            // loading still succeeds.
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
