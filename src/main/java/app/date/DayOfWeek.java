/*
 * Weekdays in Monday-first order; GmtDates picks one by its ordinal index.
 */
package app.date;

public enum DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
