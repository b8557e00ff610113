/*
 * Builds a switch lookup sized to the PlayerState values: slot 0 gets case 1, slot 1 gets case 2,
 * and any further slot stays 0. The table is built once, at class load.
 */
package app.rewards.ui;

public abstract class PlaybackStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlayerState.values().length];
        // Constants missing at runtime are left unmapped.
        try {
            PlayerState state = PlayerState.PAUSE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlayerState state = PlayerState.PAUSE;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
