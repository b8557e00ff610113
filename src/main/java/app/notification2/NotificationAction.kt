package app.notification2

/**
 * What the diary does for a menu or ad section code (DiaryNavigator.handleMenuAction switches on
 * the ordinal, so the order is fixed): open a screen, a web page or a broadcast tab, or scroll the
 * diary to one of its cards (DIET_TODAY .. YOUR_DIARY, kept as MainDiaryFragment.pendingAction).
 * CONFIG_NOW is the facial-recognition setup that an unknown code falls back to.
 */
enum class NotificationAction(@JvmField val id: Int) {
    SHOP(1),
    CENTER_WEB(2),
    REFERRAL(3),
    BOOSTERS(4),
    SERVICES(5),
    BOOKING(6),
    RESUME_WORKOUT(7),
    WORKOUT(8),
    SCHEDULE(9),
    PUBLIC_CAPACITY(10),
    SURVEY(11),
    PROFILE_SCREEN(12),
    PROFILE(13),
    CHAT(14),
    DIET_TODAY(15),
    LAST_WEIGHT(16),
    TRAINING_PLAN(17),
    YOUR_DIARY(18),
    CONFIG_NOW(19);

    companion object {
        /** The action of a section code; null (no action) for a null or unknown code. */
        @JvmStatic
        fun fromId(id: Int?): NotificationAction? = entries.firstOrNull { it.id == id }
    }
}
