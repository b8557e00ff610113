/*
 * A second ordinal-to-case table for CalendarLogsType, with its own numbering. Seven constants get
 * 1 to 7, while ACTIVITY_CENTER, SPORT and EXERCISE stay 0 and so match no numbered case.
 */
package app.calendar.ui2;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType;

public abstract class CalendarLogsTypeMapB {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$activity$CalendarLogsType;

    static {
        int[] ordinals = new int[CalendarLogsType.values().length];
        try {
            // SESSIONS is 1 here but 8 in CalendarLogsTypeMapA, so each table serves only the
            // switch that was built against it.
            ordinals[CalendarLogsType.SESSIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.WORKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.BOOKING_ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.PROGRAM_ACTIVITY_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.PROGRAM_SPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CalendarLogsType.PROGRAM_VIRTUAL_EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // VIRTUAL_VIDEO gets 7, the highest number in this table.
        try {
            ordinals[CalendarLogsType.VIRTUAL_VIDEO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$activity$CalendarLogsType = ordinals;
    }
}
