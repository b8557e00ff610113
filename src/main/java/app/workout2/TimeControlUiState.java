/*
 * Immutable snapshot of the timer screen. It holds the loading and run flags, the selected tab,
 * the chronometer and timer times, a float progress value, start-button enablement, the timer and
 * interval types, and an optional interval configuration. equals, hashCode and toString cover all
 * eleven fields, so two snapshots with equal fields compare equal. The short constructor fills
 * every field except loading with fixed defaults.
 */
package app.workout2;

import app.bodyfat.IntervalType;
import app.bodyfat.IntervalsData;
import app.bodyfat.ScreenComposables;
import app.model2.TimeOfDay;
import app.ui2.HashCombiner;
import app.workout.ui.TimerType;
import floatops.FloatHashCombiner;
import intops.IntHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class TimeControlUiState {
    public final boolean loading;
    public final boolean isStarted;
    public final boolean isPaused;
    public final int selectedTabIndex;
    /**
     * Must be non-null for hashCode, which calls its hashCode directly; the same holds for
     * currentTimeTimer, type and intervalType.
     */
    public final TimeOfDay chronoTime;
    public final TimeOfDay currentTimeTimer;
    public final float percentageTimer;
    public final boolean isEnabledStartBtn;
    public final TimerType type;
    public final IntervalType intervalType;
    /**
     * Nullable: the short constructor leaves it null, and both equals and hashCode handle null.
     */
    public final IntervalsData intervalsData;

    // Bit 0 of the mask selects the default value for loading.
    public TimeControlUiState(boolean loading, int defaultsMask) {
        // Example: (true, 0) keeps loading true, while (true, 1) forces it to false. The other
        // bits are ignored, and every other field is the same either way.
        this((defaultsMask & 1) != 0 ? false : loading, false, false, 0, new TimeOfDay(0, 0, 7, 0),
                new TimeOfDay(0, 0, 7, 0), 0.0F, false,
                TimerType.CHRONOMETER, IntervalType.DOWNCOUNT, null);
    }

    public TimeControlUiState(
            boolean loading,
            boolean isStarted,
            boolean isPaused,
            int selectedTabIndex,
            TimeOfDay chronoTime,
            TimeOfDay currentTimeTimer,
            float percentageTimer,
            boolean isEnabledStartBtn,
            TimerType type,
            IntervalType intervalType,
            IntervalsData intervalsData) {
        this.loading = loading;
        this.isStarted = isStarted;
        this.isPaused = isPaused;
        this.selectedTabIndex = selectedTabIndex;
        this.chronoTime = chronoTime;
        this.currentTimeTimer = currentTimeTimer;
        this.percentageTimer = percentageTimer;
        this.isEnabledStartBtn = isEnabledStartBtn;
        this.type = type;
        this.intervalType = intervalType;
        this.intervalsData = intervalsData;
    }

    @Override
    public final boolean equals(Object other) {
        // A same-reference check short-circuits before the field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof TimeControlUiState)) {
            return false;
        }
        TimeControlUiState state = (TimeControlUiState) other;
        if (this.loading != state.loading) {
            return false;
        }
        if (this.isStarted != state.isStarted) {
            return false;
        }
        if (this.isPaused != state.isPaused) {
            return false;
        }
        if (this.selectedTabIndex != state.selectedTabIndex) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and falls back to equals for the time objects.
        if (!Intrinsics.areEqual(this.chronoTime, state.chronoTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentTimeTimer, state.currentTimeTimer)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with hashCode.
        if (Float.compare(this.percentageTimer, state.percentageTimer) != 0) {
            return false;
        }
        if (this.isEnabledStartBtn != state.isEnabledStartBtn) {
            return false;
        }
        // Enum fields compare by identity.
        if (this.type != state.type) {
            return false;
        }
        if (this.intervalType != state.intervalType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intervalsData, state.intervalsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into the running value with multiplier 31, in declaration
        // order.
        int result = Boolean.hashCode(this.loading) * 31;
        result = HashCombiner.combine(this.isStarted, result, 31);
        result = HashCombiner.combine(this.isPaused, result, 31);
        result = IntHashCombiner.combine(this.selectedTabIndex, result, 31);
        result = (this.chronoTime.hashCode() + result) * 31;
        result = (this.currentTimeTimer.hashCode() + result) * 31;
        result = FloatHashCombiner.combine(this.percentageTimer, result, 31);
        result = HashCombiner.combine(this.isEnabledStartBtn, result, 31);
        result = (this.type.hashCode() + result) * 31;
        result = (this.intervalType.hashCode() + result) * 31;
        IntervalsData intervalsData = this.intervalsData;
        // The last field is added without a trailing multiply, and a null intervalsData adds 0.
        return result + (intervalsData == null ? 0 : intervalsData.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all eleven fields in declaration order as name=value pairs.
        return "TimeControlUiState(loading=" + this.loading + ", isStarted=" + this.isStarted + ", isPaused=" + this.isPaused + ", selectedTabIndex=" + this.selectedTabIndex + ", chronoTime=" + this.chronoTime + ", currentTimeTimer=" + this.currentTimeTimer + ", percentageTimer=" + this.percentageTimer + ", isEnabledStartBtn=" + this.isEnabledStartBtn + ", type=" + this.type + ", intervalType=" + this.intervalType + ", intervalsData=" + this.intervalsData + ")";
    }
}
