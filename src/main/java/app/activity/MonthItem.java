/*
 * Calendar list row that holds a month label string; a null label is rejected at construction.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MonthItem extends CalendarItem {
    @NotNull
    public final String month;

    public MonthItem(@NotNull String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "month");
        this.month = str;
    }
}
