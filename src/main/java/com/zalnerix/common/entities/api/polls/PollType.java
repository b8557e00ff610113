/*
 * Lists poll types, each tied to a fixed numeric id.
 */
package com.zalnerix.common.entities.api.polls;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PollType {
    CUSTOM_POLL(0),
    TODAY_CLASS(32),
    ATTENTION_RECEIVED(33),
    OUR_CENTER(35),
    EXPERIENCE_SURVEY_REWARDS(59);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ids are not consecutive (0, 32, 33, 35, 59), so only CUSTOM_POLL has an id equal to its
     * ordinal().
     */
    private final int id;

    private PollType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
