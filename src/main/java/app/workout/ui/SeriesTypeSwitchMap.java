package app.workout.ui;

import workout.events.SeriesType;

public abstract class SeriesTypeSwitchMap {
    /**
     * Maps an enum ordinal to a case number; 0 means there is no case.
     */
    public static final int[] $SwitchMap$series$SeriesAction;

    static {
        int[] mapping = new int[SeriesType.values().length];
        try {
            SeriesType action = SeriesType.CREATE_SUPER_SERIES;
            // 5 is the ordinal of CREATE_SUPER_SERIES
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        // If the constant is missing at runtime, the catch leaves its slot at 0 rather than
        // failing class load.
        $SwitchMap$series$SeriesAction = mapping;
    }
}
