package com.zalnerix.common.entities.api.ads;

import bindings.ViewBindings;

import enums.EnumEntryList;

/**
 * Ad kinds with numeric ids; the ids, not the ordinals, are what getId exposes.
 */
public enum AdsType {
    SECTION(0),
    WEB(1);

    private static final EnumEntryList $ENTRIES = ViewBindings.enumEntries(values());
    private final int id;

    AdsType(int id) {
        this.id = id;
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
