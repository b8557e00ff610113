package com.zalnerix.common.entities.uimodel.activity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enumerates calendar log kinds, each with an int id. The ids do not follow declaration order:
 * BOOKING_ACTIVITY is 1001 and EXERCISE is -1, so ordinal and id differ, and lookups must go
 * through getId.
 */
public enum CalendarLogsType {
    SESSIONS(1),
    ACTIVITY_CENTER(2),
    SPORT(3),
    VIRTUAL_VIDEO(4),
    WORKOUT(5),
    BOOKING_ACTIVITY(1001),
    PROGRAM_ACTIVITY_CENTER(6),
    PROGRAM_SPORT(7),
    PROGRAM_VIRTUAL_EVENT(8),
    EXERCISE(-1);
    
    private static final EnumEntries entries;
    private final int id;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    private CalendarLogsType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }
}
