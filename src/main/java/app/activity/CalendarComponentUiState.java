/*
 * Immutable value for the calendar grid: the reference date, its month and year, and the list of
 * cells. It is compared and hashed by all four fields. CalendarViewModel seeds its state flow with
 * one that holds an empty list.
 */
package app.activity;

import app.bodyfat.ScreenComposables;
import app.ui2.HashCombiner;

import java.util.Calendar;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarComponentUiState {
    public final Calendar calendar;
    public final int currentMonth;
    public final int currentYear;
    public final List calendarList;

    /**
     * Where CalendarViewModel supplies it, currentMonth comes from Calendar.MONTH and so is
     * zero-based.
     */
    public CalendarComponentUiState(Calendar calendar, int currentMonth, int currentYear, List calendarList) {
        this.calendar = calendar;
        this.currentMonth = currentMonth;
        this.currentYear = currentYear;
        this.calendarList = calendarList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarComponentUiState)) {
            return false;
        }
        CalendarComponentUiState calendarComponentUiState = (CalendarComponentUiState) other;
        // areEqual treats two nulls as equal and does not call equals on a null field.
        if (!Intrinsics.areEqual(this.calendar, calendarComponentUiState.calendar)) {
            return false;
        }
        if (this.currentMonth != calendarComponentUiState.currentMonth) {
            return false;
        }
        if (this.currentYear != calendarComponentUiState.currentYear) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarList, calendarComponentUiState.calendarList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares, so equal states hash alike. It
        // calls hashCode directly on calendar and calendarList, so both must be non-null here.
        return this.calendarList.hashCode() + HashCombiner.combine(this.currentYear, HashCombiner.combine(this.currentMonth, this.calendar.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "CalendarComponentUiState(calendar=" + this.calendar + ", currentMonth=" + this.currentMonth + ", currentYear=" + this.currentYear + ", calendarList=" + this.calendarList + ")";
    }
}
