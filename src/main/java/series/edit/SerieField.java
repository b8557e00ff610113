package series.edit;

import com.Zaltalin.TgApp.R;

/**
 * One editable value of a serie, with the label and icon of its row. The order matters:
 * SerieEditorHelper.formatValue switches on the ordinal (0 repetitions, 1 load, 2 weight,
 * 3 duration, 4 rest, 5 distance, 6 time, 7 performed date, 8 performed time).
 */
public enum SerieField {
    REPETITION(R.string.repetitions, R.drawable.ic_dumbbell),
    LOAD(R.string.serie_load, R.drawable.ic_weight),
    WEIGHT(R.string.weight, R.drawable.ic_weight),
    DURATION(R.string.duration, R.drawable.ic_timer),
    REST_TIME(R.string.rest, R.drawable.ic_clock),
    DISTANCE(R.string.serie_editor_distance, R.drawable.ic_run),
    TIME(R.string.time, R.drawable.ic_timer),
    PERFORMED_DATE(R.string.date, R.drawable.ic_calendar),
    PERFORMED_TIME(R.string.time, R.drawable.ic_clock);

    /** The same constants under the names the exercise-card rows and pickers use. */
    public static final SerieField REPETITIONS = REPETITION;
    public static final SerieField EXECUTION_TIME = TIME;
    public static final SerieField DATE = PERFORMED_DATE;
    public static final SerieField HOUR = PERFORMED_TIME;

    public final int labelRes;
    public final int iconRes;

    SerieField(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
