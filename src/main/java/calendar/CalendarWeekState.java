/*
 * Immutable snapshot of a one-week calendar strip: a loading flag, the selected day's index in the
 * week, that day's time in milliseconds, and the list of week days. LoadWeekCalendarJob builds
 * these states and pushes them into the view model's uiState flow. The constructor's last argument
 * is a bitmask that swaps in defaults. equals, hashCode and toString compare, hash and print all
 * four fields.
 */
package calendar;

import app.bodyfat.ScreenComposables;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import app.ui.lambda.ArgsBundleUtils;

import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarWeekState {
    public final boolean loading;
    public final int daySelected;
    public final long daySelectedTimeInMillis;
    public final List weekDays;

    /**
     * Bits of defaults replace arguments: 1 forces loading to false, 2 sets daySelected to 0, 4
     * sets the time to 0L, and 8 sets weekDays to an empty list. For example, 15 ignores every
     * argument, 14 keeps only loading, and 1 keeps everything but loading. Without bit 8, a null
     * weekDays makes the null check throw.
     */
    public CalendarWeekState(boolean loading, int daySelected, long daySelectedTimeInMillis, ArrayList weekDays, int defaults) {
        loading = (defaults & 1) != 0 ? false : loading;
        daySelected = (defaults & 2) != 0 ? 0 : daySelected;
        daySelectedTimeInMillis = (defaults & 4) != 0 ? 0L : daySelectedTimeInMillis;
        List weekDayList = (defaults & 8) != 0 ? EmptyList.INSTANCE : weekDays;
        Intrinsics.checkNotNullParameter(weekDayList, "weekDays");
        this.loading = loading;
        this.daySelected = daySelected;
        this.daySelectedTimeInMillis = daySelectedTimeInMillis;
        this.weekDays = weekDayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarWeekState)) {
            return false;
        }
        CalendarWeekState other = (CalendarWeekState) obj;
        if (this.loading == other.loading) {
            if (this.daySelected == other.daySelected) {
                if (this.daySelectedTimeInMillis == other.daySelectedTimeInMillis) {
                    if (Intrinsics.areEqual(this.weekDays, other.weekDays)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.weekDays.hashCode() + ArgsBundleUtils.combineLong(this.daySelectedTimeInMillis, HashCombiner.combine(this.daySelected, Boolean.hashCode(this.loading) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "StateCalendarWeekUI(loading=" + this.loading + ", daySelected=" + this.daySelected + ", daySelectedTimeInMillis=" + this.daySelectedTimeInMillis + ", weekDays=" + this.weekDays + ")";
    }
}
