package app.lifecycle2;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events; only ON_RESUME has a case.
public abstract class LifecycleSwitchMap {

    /**
     * Indexed by event ordinal; entries default to 0, so every event but ON_RESUME maps to 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
