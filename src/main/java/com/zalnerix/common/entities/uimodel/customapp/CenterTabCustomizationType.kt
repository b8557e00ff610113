/*
 * Section kinds for the center tab, each pairing a numeric id with an icon drawable resource;
 * getType resolves an id back to its entry.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.R

/**
 * Ids run 1 to 23 plus -1 and are all distinct, so a lookup matches at most one entry, while
 * several kinds share one icon.
 */
enum class CenterTabCustomizationType(val id: Int, val resourceIcon: Int) {
    ACTIVITIES(1, R.drawable.ic_menu_icon),
    TRAINING(2, R.drawable.icon_lesimplehealthyapp_white),
    VIRTUALS(3, R.drawable.ic_virtuals),
    NOTIFICATIONS(4, R.drawable.ic_circle_notifications),
    REWARDS(5, 2131231047),
    DIET(6, R.drawable.ic_medicaldiet1),
    QUESTIONNAIRES(7, R.drawable.ic_circle_questions),
    CAPACITY(8, R.drawable.ic_globe),
    CUSTOM(9, R.drawable.ic_globe),
    SERVICES(10, R.drawable.ic_menu_icon),
    LOYALTY(11, R.drawable.ic_globe),
    EXTERNAL_BOOKINGS(12, R.drawable.ic_menu_icon),
    FEES(13, R.drawable.ic_circle_menu_billing),
    EXTERNAL_BOOKINGS_SECONDARY(14, R.drawable.ic_menu_icon),
    LESMILLES_INTEGRATION(15, R.drawable.ic_virtuals),
    T_INNOVA_URL(16, R.drawable.ic_globe),
    POLIWIN_URL(17, R.drawable.ic_globe),
    SPORTRICK_URL(18, R.drawable.ic_globe),
    PROVIS_URL(19, R.drawable.ic_globe),
    GPA_URL(20, R.drawable.ic_globe),
    CRONOS_URL(21, R.drawable.ic_globe),
    SPORT_CITY_URL(22, R.drawable.ic_globe),
    FITNESS_BRAIN_URL(23, R.drawable.ic_globe),
    EXTERNAL_APP(-1, R.drawable.ic_globe);

    companion object {
        fun getType(id: Int): CenterTabCustomizationType {
            // first throws NoSuchElementException when no entry has the id, so callers must pass a
            // listed id or catch it.
            return entries.first { it.id == id }
        }
    }
}
