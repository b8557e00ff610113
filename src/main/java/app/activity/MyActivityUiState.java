/*
 * Immutable value snapshot of the activity calendar screen: a loading flag, the month shown, the
 * selected day text and three log lists. equals and hashCode cover the same six fields, so
 * snapshots built from equal values compare equal and hash alike. toString prints all six fields.
 */
package app.activity;

import java.util.Calendar;
import java.util.List;

import app.ui.compose.StringFormatter;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyActivityUiState {
    @NotNull
    public final List calendarLogs;
    @NotNull
    public final List calendarLogsInDay;
    @NotNull
    public final String day;
    @NotNull
    public final List historicalLogs;
    public final boolean loading;
    @NotNull
    public final Calendar timeMonth;

    /**
     * The five object arguments are checked for null and stored as given, so later changes to a
     * passed list show through this state.
     */
    public MyActivityUiState(boolean z, @NotNull Calendar calendar, @NotNull String str, @NotNull List calendarLogs, @NotNull List calendarLogsInDay, @NotNull List historicalLogs) {
        Intrinsics.checkNotNullParameter(calendar, "timeMonth");
        Intrinsics.checkNotNullParameter(str, "day");
        Intrinsics.checkNotNullParameter(calendarLogs, "calendarLogs");
        Intrinsics.checkNotNullParameter(calendarLogsInDay, "calendarLogsInDay");
        Intrinsics.checkNotNullParameter(historicalLogs, "historicalLogs");
        this.loading = z;
        this.timeMonth = calendar;
        this.day = str;
        this.calendarLogs = calendarLogs;
        this.calendarLogsInDay = calendarLogsInDay;
        this.historicalLogs = historicalLogs;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MyActivityUiState)) {
            return false;
        }
        
        MyActivityUiState that = (MyActivityUiState) object;
        // Lists compare by content through their own equals. timeMonth uses Calendar.equals, which
        // compares the calendar's settings as well as its instant.
        return this.loading == that.loading
            && Intrinsics.areEqual(this.timeMonth, that.timeMonth)
            && Intrinsics.areEqual(this.day, that.day)
            && Intrinsics.areEqual(this.calendarLogs, that.calendarLogs)
            && Intrinsics.areEqual(this.calendarLogsInDay, that.calendarLogsInDay)
            && Intrinsics.areEqual(this.historicalLogs, that.historicalLogs);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a state that is not loading
        // starts from 1237 * 31 = 38347.
        int result = Boolean.hashCode(this.loading) * 31;
        int timeMonthHash = (this.timeMonth.hashCode() + result) * 31;
        // Folds in day, calendarLogs and calendarLogsInDay in that order through the combineHash
        // helpers, each with multiplier 31, then adds the hash of historicalLogs last with no
        // multiplier.
        return this.historicalLogs.hashCode() + ArgsBundleUtils.combineHash(
                this.calendarLogsInDay,
                ArgsBundleUtils.combineHash(
                        this.calendarLogs,
                        StringFormatter.combineHash(this.day, timeMonthHash, 31),
                        31
                ),
                31
        );
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MyActivityUiState(loading=");
        sb.append(this.loading);
        sb.append(", timeMonth=");
        sb.append(this.timeMonth);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", calendarLogs=");
        sb.append(this.calendarLogs);
        sb.append(", calendarLogsInDay=");
        sb.append(this.calendarLogsInDay);
        sb.append(", historicalLogs=");
        sb.append(this.historicalLogs);
        sb.append(')');
        return sb.toString();
    }
}
