/*
 * Actions a home element can trigger, keyed by numeric ids 1 to 13.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class HomeActions(val id: Int) {
    DIARY_BOOK_SERVICES(1),
    DIARY_BOOK_ACTIVITY(2),
    TRAINING_ASSIGN(3),
    BODY_COMPOSITION_BALANCE(4),
    BODY_COMPOSITION_MANUAL(5),
    DIET_ASSIGN(6),
    REWARDS_INVITATION(7),
    REWARDS_ACCESS(8),
    REWARDS_SUBSECTION_CARD_POINTS(9),
    REWARDS_SUBSECTION_REDEEM(10),
    SYNC_WITH_HEALTH(11),
    SLEEP_SESSION_DATA(12),
    DAILY_PHYSICAL_ACTIVITY_DATA(13);

    companion object {
        /**
         * Unlike the other getType lookups, this returns null instead of throwing for an unknown
         * id.
         */
        fun getType(id: Int): HomeActions? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
