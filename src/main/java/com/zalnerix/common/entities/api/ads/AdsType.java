/*
 * Defines two ad kinds, each with a fixed integer id read through getId: 0 for SECTION and 1 for
 * WEB.
 */
package com.zalnerix.common.entities.api.ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdsType {
    SECTION(0),
    WEB(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    AdsType(int id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
