/*
 * Ties four booking response cases to fixed int ids read through getId; nothing here maps an id
 * back to its constant.
 */
package com.zalnerix.common.entities.uimodel.services;

public enum BookResponseTypes {
    SUBSCRIBE_OR_BUY_PACK(1131),
    SUBSCRIBE(1130),
    BLOCKED_RESERVE(7006),
    INSUFFICIENT_CREDITS(5312);

    private final int id;

    BookResponseTypes(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
