package calendar;

/**
 * The days of the week in the order the week calendar shows them from Monday; {@code calendarDay}
 * is the day's {@link java.util.Calendar#DAY_OF_WEEK} value.
 */
public enum Weekday {
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7),
    SUNDAY(1);

    public final int calendarDay;

    Weekday(int calendarDay) {
        this.calendarDay = calendarDay;
    }
}
