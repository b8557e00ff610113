package app.calendar2;

import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType;

/**
 * The case numbers a calendar log row's labels switch on (CalendarLogsRenderer), by the type's
 * ordinal: the types in declaration order from SESSIONS 1 to PROGRAM_VIRTUAL_EVENT 9 (so SPORT and
 * PROGRAM_SPORT, 3 and 8, share their label); EXERCISE and any other type 0.
 */
public abstract class CalendarLogsTypeLegacySwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$activity$CalendarLogsType;

    static {
        int[] mapping = new int[CalendarLogsType.values().length];
        CalendarLogsType[] mapped = {
            CalendarLogsType.SESSIONS,
            CalendarLogsType.ACTIVITY_CENTER,
            CalendarLogsType.SPORT,
            CalendarLogsType.VIRTUAL_VIDEO,
            CalendarLogsType.WORKOUT,
            CalendarLogsType.BOOKING_ACTIVITY,
            CalendarLogsType.PROGRAM_ACTIVITY_CENTER,
            CalendarLogsType.PROGRAM_SPORT,
            CalendarLogsType.PROGRAM_VIRTUAL_EVENT,
        };
        for (int i = 0; i < mapped.length; i++) {
            mapping[mapped[i].ordinal()] = i + 1;
        }
        $SwitchMap$com$zalnerix$common$entities$uimodel$activity$CalendarLogsType = mapping;
    }
}
