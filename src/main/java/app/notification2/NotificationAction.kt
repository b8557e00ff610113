package app.notification2

/**
 * What the diary does for a menu or ad section code (DiaryNavigator.handleMenuAction switches on
 * the ordinal, so the order is fixed): open a screen, a web page or a broadcast tab, or scroll the
 * diary to one of its cards (DIET_TODAY .. YOUR_DIARY, kept as MainDiaryFragment.pendingAction).
 * LOYALTY and LOYALTY_STATS open the loyalty web pages (the switch's last two cases); CONFIG_NOW, the
 * facial-recognition setup, takes the switch's default, as an unknown code does.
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
    LOYALTY(19),
    LOYALTY_STATS(20),
    CONFIG_NOW(21);

    companion object {
        /** The action of a section code; null (no action) for a null or unknown code. */
        @JvmStatic
        fun fromId(id: Int?): NotificationAction? = entries.firstOrNull { it.id == id }
    }
}
