/*
 * Lookup table that turns a CalendarLogsType into a case number for a switch. The array is indexed
 * by the enum's ordinal and holds 1 to 10 for the ten constants set here, and 0 for any other.
 */
package app.calendar.ui2;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType;

public abstract class CalendarLogsTypeMapA {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$activity$CalendarLogsType;

    static {
        // The array is sized from values(), so every ordinal has a slot, including constants that
        // are not listed.
        int[] ordinals = new int[CalendarLogsType.values().length];
        // Each assignment has its own try. If a constant is missing from the enum at runtime, its
        // NoSuchFieldError is swallowed, its slot stays 0, and the rest still load.
        try {
            ordinals[CalendarLogsType.ACTIVITY_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.BOOKING_ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.PROGRAM_ACTIVITY_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.SPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.PROGRAM_SPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.WORKOUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.EXERCISE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.SESSIONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.VIRTUAL_VIDEO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.PROGRAM_VIRTUAL_EVENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // For example, WORKOUT.ordinal() indexes a slot holding 6, so a switch takes the case
        // numbered 6.
        $SwitchMap$com$zalnerix$common$entities$uimodel$activity$CalendarLogsType = ordinals;
    }
}
