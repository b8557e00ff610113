/*
 * Names the three kinds of workout listing, each with a fixed integer id and an integer used as
 * its type name. Both fields are final, so unlike WorkoutState these pairs cannot change at run
 * time.
 */
package com.zalnerix.common.entities.uimodel.workout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkoutType {
    WORKOUT(0, 2131953745),
    ROUTINES(1, 2131953411),
    PROGRAMS(2, 2131953299);

    /**
     * Keeps declaration order, so WORKOUT, ROUTINES and PROGRAMS come out with ids 0, 1 and 2.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int typeName;

    WorkoutType(int id, int typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return id;
    }

    public final int getTypeName() {
        return typeName;
    }
}
