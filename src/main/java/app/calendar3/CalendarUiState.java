/*
 * Immutable snapshot of the calendar screen: a loading flag, the calendar that fixes the shown
 * month, and two log lists, one for the picked day and one for the month. Value equality over all
 * four fields lets a MutableStateFlow drop a new state that equals the current one.
 */
package app.calendar3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CalendarUiState {
    public final List calendarLogs;
    public final List calendarLogsInDay;
    public final Calendar controlCalendar;
    public final boolean loading;

    public CalendarUiState(boolean loading, Calendar calendar, ArrayList arrayList, List list, int mask) {
        // Each set mask bit replaces its argument with a default: bit 1 gives loading false, bit 2
        // a fresh Calendar.getInstance(), and bits 4 and 8 empty lists. Mask 12, as loadMonth uses
        // it, keeps loading and the calendar but empties both lists, while mask 15 defaults
        // everything.
        this.loading = (mask & 1) != 0 ? false : loading;
        this.controlCalendar = (mask & 2) != 0 ? Calendar.getInstance() : calendar;
        this.calendarLogsInDay = (mask & 4) != 0 ? CollectionsKt.emptyList() : arrayList;
        this.calendarLogs = (mask & 8) != 0 ? CollectionsKt.emptyList() : list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarUiState)) {
            return false;
        }
        CalendarUiState calendarUiState = (CalendarUiState) obj;
        if (this.loading != calendarUiState.loading || !Intrinsics.areEqual(this.controlCalendar, calendarUiState.controlCalendar) || !Intrinsics.areEqual(this.calendarLogsInDay, calendarUiState.calendarLogsInDay) || !Intrinsics.areEqual(this.calendarLogs, calendarUiState.calendarLogs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares.
        return this.calendarLogs.hashCode() + ArgsBundleUtils.combineList(this.calendarLogsInDay, (this.controlCalendar.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CalendarUiState(loading=" + this.loading + ", controlCalendar=" + this.controlCalendar + ", calendarLogsInDay=" + this.calendarLogsInDay + ", calendarLogs=" + this.calendarLogs + ")";
    }
}
