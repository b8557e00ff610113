package app.calendar.week;

/**
 * The days of the week in the order the week strip shows them from Monday; {@code number} is the
 * day's {@link java.util.Calendar#DAY_OF_WEEK} value.
 */
public enum WeekDay {
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7),
    SUNDAY(1);

    public final int number;

    WeekDay(int number) {
        this.number = number;
    }
}
