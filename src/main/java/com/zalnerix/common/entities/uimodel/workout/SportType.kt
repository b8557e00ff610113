/*
 * Lists sports, each with a numeric id and an optional drawable resource, and looks a sport up by
 * that id.
 */
package com.zalnerix.common.entities.uimodel.workout

import com.zalnerix.common.R

/**
 * resourceDrawable is null for entries declared with only an id, such as PADEL(2), so callers must
 * handle a missing icon.
 */
enum class SportType(val id: Int, val resourceDrawable: Int? = null) {
    FOOTBALL(1, R.drawable.ic_sport_football),
    PADEL(2),
    RUNNING(3, R.drawable.ic_run),
    TENNIS(4, R.drawable.ic_sport_tennis),
    CYCLING(5, R.drawable.ic_sport_cycling),
    WALKING(6, R.drawable.ic_sport_walking),
    SKATING(7, R.drawable.ic_sport_skating),
    SKI(8, R.drawable.ic_ski),
    SWIMMING(9, R.drawable.ic_swimming),
    GOLF(10, R.drawable.ic_sport_golf),
    BASKETBALL(11, R.drawable.ic_sport_basketball),
    HANDBALL(12, R.drawable.ic_sport_handball),
    INDOOR_FOOTBALL(13),
    HOCKEY(14, R.drawable.ic_ice_hockey),
    SQUASH(15, R.drawable.ic_sport_squash),
    VOLLEYBALL(16, R.drawable.ic_sport_volleyball),
    VOLLEYBALL_BEACH(17, R.drawable.ic_sport_volleyball_beach),
    ATHLETICS(18),
    BOOXING(19),
    MARTIAL_ARTS(20),
    TRIATLON(21),
    WATERPOLO(22),
    HIPICA(23),
    ROWING(24),
    TABLE_TENNIS(25),
    CANDLE(26),
    FIGHT(27),
    RUGBY(28),
    TREKKING(29),
    NORDIC_WALKING(30),
    BADMINTON(31, R.drawable.ic_sport_badminton),
    JUDO(32);

    companion object {
        /**
         * Scans entries in declaration order and returns the first with a matching id, or null if
         * none matches; getSport(3) gives RUNNING and getSport(0) gives null.
         */
        fun getSport(id: Int): SportType? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
