/*
 * Defines the three states a workout can be in, each with an integer value and an icon integer.
 * Both fields have public setters, and an enum constant is one shared instance, so a change made
 * through a setter is seen by every user of that constant.
 */
package com.zalnerix.common.entities.uimodel.training;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkoutState {
    COMPLETED(0, 2131231032),
    CANCELED(1, 2131231025),
    PENDING(2, 2131231178);

    /**
     * Built once from values(), so it lists COMPLETED, CANCELED and PENDING in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private int value;
    private int icon;

    WorkoutState(int value, int icon) {
        this.value = value;
        this.icon = icon;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Changes the value on the shared constant for the rest of the process, not on a copy.
     */
    public final void setValue(int value) {
        this.value = value;
    }

    public final int getIcon() {
        return icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }
}
