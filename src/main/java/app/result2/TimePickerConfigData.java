/*
 * Immutable settings for the time picker dialog: a title, the minimum and maximum of the hour,
 * minute and second pickers, a default time value and a listener. The only constructor fixes the
 * ranges, so callers choose just the title, default and listener. TimePickerDialogFragment reads
 * it to configure its three NumberPickers and splits timeDefault into fields through
 * BindingAdapters.getTimeField.
 */
package app.result2;

import app.ui2.HashCombiner;
import series.edit.SerieEditorDialogParams;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerConfigData {
    public final String title;
    public final int minHourValue;
    public final int maxHourValue;
    public final int minMinuteValue;
    public final int maxMinuteValue;
    public final int minSecondValue;
    public final int maxSecondValue;
    public final int timeDefault;
    public final SerieEditorDialogParams listener;

    /**
     * Ranges are fixed here: hours 0 to 8, and minutes and seconds 0 to 59.
     */
    public TimePickerConfigData(String title, int timeDefault,
                                SerieEditorDialogParams listener) {
        this.title = title;
        this.minHourValue = 0;
        this.maxHourValue = 8;
        this.minMinuteValue = 0;
        this.maxMinuteValue = 59;
        this.minSecondValue = 0;
        this.maxSecondValue = 59;
        this.timeDefault = timeDefault;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePickerConfigData)) {
            return false;
        }
        TimePickerConfigData timePickerConfigData = (TimePickerConfigData) obj;
        // Every field takes part: title and listener through null-tolerant equality, the ints by
        // value. A new field must be added here, in hashCode and in toString to keep the three
        // consistent.
        if (!Intrinsics.areEqual(this.title, timePickerConfigData.title)) {
            return false;
        }
        if (this.minHourValue != timePickerConfigData.minHourValue) {
            return false;
        }
        if (this.maxHourValue != timePickerConfigData.maxHourValue) {
            return false;
        }
        if (this.minMinuteValue != timePickerConfigData.minMinuteValue) {
            return false;
        }
        if (this.maxMinuteValue != timePickerConfigData.maxMinuteValue) {
            return false;
        }
        if (this.minSecondValue != timePickerConfigData.minSecondValue) {
            return false;
        }
        if (this.maxSecondValue != timePickerConfigData.maxSecondValue) {
            return false;
        }
        return this.timeDefault == timePickerConfigData.timeDefault && Intrinsics.areEqual(this.listener, timePickerConfigData.listener);
    }

    @Override
    public final int hashCode() {
        // title and listener are hashed directly, so both must be non-null here, unlike in equals.
        // The title hash times 31 seeds a HashCombiner.combine chain over the ints in declaration
        // order, and the listener hash is added last.
        return this.listener.hashCode() + HashCombiner.combine(this.timeDefault, HashCombiner.combine(this.maxSecondValue, HashCombiner.combine(this.minSecondValue, HashCombiner.combine(this.maxMinuteValue, HashCombiner.combine(this.minMinuteValue, HashCombiner.combine(this.maxHourValue, HashCombiner.combine(this.minHourValue, this.title.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimePickerConfigData(title=");
        sb.append(this.title);
        sb.append(", minHourValue=");
        sb.append(this.minHourValue);
        sb.append(", maxHourValue=");
        sb.append(this.maxHourValue);
        sb.append(", minMinuteValue=");
        sb.append(this.minMinuteValue);
        sb.append(", maxMinuteValue=");
        sb.append(this.maxMinuteValue);
        sb.append(", minSecondValue=");
        sb.append(this.minSecondValue);
        sb.append(", maxSecondValue=");
        sb.append(this.maxSecondValue);
        sb.append(", timeDefault=");
        sb.append(this.timeDefault);
        sb.append(", listener=");
        sb.append(this.listener);
        sb.append(')');
        return sb.toString();
    }
}
