package app.activity;

/**
 * A row of the activity calendar's list: a month header (MonthItem) or one log (LogItem).
 */
public abstract class CalendarItem {
}
