package com.zalnerix.common.entities.api.workout.selfassigned;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Lists the three kinds of self-assigned workout. Each pairs a numeric id with an int
 * resourceString value passed to the constructor, and the ids 1 to 3 follow declaration order.
 */
public enum SelfAssignedWorkoutType {
    ROUTINE(1, 2131953411),
    WORKOUT(2, 2131953745),
    PROGRAMS(3, 2131953299);
    
    private static final EnumEntries entries;
    private final int id;
    private final int resourceString;

    static {
        // entries is filled once, from values(), when the class is initialised.
        entries = EnumEntriesKt.enumEntries(values());
    }

    private SelfAssignedWorkoutType(int id, int resourceString ) {
        this.id = id;
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }

    public final int getResourceString() {
        return this.resourceString;
    }
}
