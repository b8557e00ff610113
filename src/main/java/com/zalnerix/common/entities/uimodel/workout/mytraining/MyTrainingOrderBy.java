/*
 * Lists the sort choices for the training list, each tied to one integer resource. NONE is the
 * option for leaving the list unsorted.
 */
package com.zalnerix.common.entities.uimodel.workout.mytraining;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MyTrainingOrderBy {
    OLDER(2131951671),
    A_Z(2131951669),
    Z_A(2131951672),
    NONE(2131953528),
    ;


    /**
     * Keeps declaration order: OLDER, A_Z, Z_A, NONE.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int resourceString;

    MyTrainingOrderBy(int resourceString) {
        this.resourceString = resourceString;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getResourceString() {
        return resourceString;
    }
}
