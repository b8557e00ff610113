package app.workout.ui;

import workout.events.SeriesType;

public abstract class SeriesTypeSwitchMapHelper {
    public static final int[] $SwitchMap$series$SeriesAction;

    static {
        int[] mapping = new int[SeriesType.values().length];
        try {
            SeriesType action = SeriesType.CREATE_SUPER_SERIES;
            // 5 is the ordinal of CREATE_SUPER_SERIES
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$series$SeriesAction = mapping;
    }
}
