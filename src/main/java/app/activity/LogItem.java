/*
 * Calendar list row that wraps one CalendarLogs entry; the constructor rejects a null log with
 * Kotlin's parameter check.
 */
package app.activity;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LogItem extends CalendarItem {
    @NotNull
    public final CalendarLogs log;

    public LogItem(@NotNull CalendarLogs calendarLogs) {
        super();
        Intrinsics.checkNotNullParameter(calendarLogs, "log");
        this.log = calendarLogs;
    }
}
