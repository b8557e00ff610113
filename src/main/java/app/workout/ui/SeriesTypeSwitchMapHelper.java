package app.workout.ui;

import series.SeriesAction;

public abstract class SeriesTypeSwitchMapHelper {
    public static final int[] $SwitchMap$series$SeriesAction;

    static {
        int[] mapping = new int[SeriesAction.values().length];
        try {
            SeriesAction action = SeriesAction.CREATE_SUPER_SERIES;
            // 5 is the ordinal of CREATE_SUPER_SERIES
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$series$SeriesAction = mapping;
    }
}
