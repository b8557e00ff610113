/*
 * Value key made of a date, a month name and a year, usable as a hash map key. equals, hashCode
 * and toString all use these three fields, so keys with equal parts are interchangeable.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import app.ui.compose3.Padder;
import hashing.HashHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricalExerciseKey {
    public final String date;
    public final String month;
    public final int year;

    public HistoricalExerciseKey(String date, String month, int year) {
        // Only month is null-checked. hashCode treats a null date as 0.
        Intrinsics.checkNotNullParameter(month, "month");
        this.date = date;
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoricalExerciseKey)) {
            return false;
        }
        HistoricalExerciseKey historicalExerciseKey = (HistoricalExerciseKey) obj;
        if (!Intrinsics.areEqual(this.date, historicalExerciseKey.date) || !Intrinsics.areEqual(this.month, historicalExerciseKey.month) || this.year != historicalExerciseKey.year) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the year itself, so keys that differ only in year get hashes
        // that differ by exactly the year difference.
        return Integer.hashCode(this.year) + HashHelpers.combineHash(this.month.hashCode(), (this.date == null ? 0 : this.date.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyHistoricalExercise(date=");
        sb.append(this.date);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        // Padder appends the year and the closing parenthesis. The printed prefix is
        // KeyHistoricalExercise, not the class name.
        return Padder.appendIntAndClose(sb, this.year, ")");
    }
}
