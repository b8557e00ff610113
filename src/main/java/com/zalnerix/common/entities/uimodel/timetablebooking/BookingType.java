/*
 * Lists booking kinds, each with a fixed int id returned by getId. The ids skip 2 and 6, so the
 * ordinal and the id match only for the first two constants.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking;

public enum BookingType {
    NONE(0),
    PROVIS(1),
    TINNOVA(3),
    ZALNERIX(4),
    SANO(5),
    SPORTCONSULTING(7),
    POLIWIN(8),
    SPORTRICK(9),
    FITCLOUD(10),
    TANKUAM(11),
    VIPACTIVITIESURL(12),
    PROVISHMAC(13),
    RECREAR(14),
    VOUTTERDS(15);

    private final int id;

    BookingType(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
