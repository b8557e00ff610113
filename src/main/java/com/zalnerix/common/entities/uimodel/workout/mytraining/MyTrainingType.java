/*
 * Tags a training item as a workout, a program or neither. Each tag carries an id and a resource
 * integer.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyTrainingType {
    /**
     * Ids start at 1, so they run one above the ordinal: WORKOUT has ordinal 0 and id 1, NONE has
     * ordinal 2 and id 3. Code that matches on id must not use ordinal().
     */
    WORKOUT(1, 2131953743),
    PROGRAM(2, 2131953298),
    NONE(3, 2131953747);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;
    private final int resourceString;

    MyTrainingType(int id, int resourceString) {
        this.id = id;
        this.resourceString = resourceString;
    }


    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return id;
    }

    public final int getResourceString() {
        return resourceString;
    }
}
