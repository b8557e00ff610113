package schedule;

/**
 * The day a week starts on, as java.util.Calendar's DAY_OF_WEEK (SUNDAY 1, MONDAY 2). The week
 * selectors step a date back until its weekday matches; callers read it as calendarDay or day.
 */
public enum WeekStart {
    SUNDAY(1),
    MONDAY(2);

    public final int calendarDay;
    public final int day;

    WeekStart(int calendarDay) {
        this.calendarDay = calendarDay;
        this.day = calendarDay;
    }
}
