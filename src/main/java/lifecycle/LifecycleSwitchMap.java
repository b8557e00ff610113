package lifecycle;

import androidx.lifecycle.Lifecycle;

/**
 * Ordinal table used by switch statements over lifecycle events.
 */
public abstract class LifecycleSwitchMap {
    /**
     * Maps each enum ordinal to a switch case; unlisted constants stay 0 and fall to default.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // NoSuchFieldError is swallowed so a runtime enum without ON_RESUME leaves the table
            // usable.
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = map;
    }
}
