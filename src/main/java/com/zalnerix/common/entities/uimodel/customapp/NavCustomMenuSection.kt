/*
 * Maps numeric menu section ids to sections, each with a drawable icon; getType resolves an id and
 * falls back to UNKNOWN.
 */
package com.zalnerix.common.entities.uimodel.customapp

import androidx.annotation.DrawableRes
import com.zalnerix.common.R

enum class NavCustomMenuSection(val id: Int, @DrawableRes val resourceIcon: Int) {
    HOME(1, R.drawable.ic_nav_home_selected),
    CENTER(2, R.drawable.ic_nav_footprint),
    PROFILE(3, R.drawable.ic_nav_user_selected),
    CHAT(4, R.drawable.ic_nav_chat),
    WALLET(5, R.drawable.ic_nav_wallet),
    QR_CODE(6, R.drawable.ic_nav_qrcode_selected),
    NOTIFICATIONS(7, R.drawable.ic_nav_bell_selected),
    SHOP(8, R.drawable.ic_shop),
    MY_ACTIVITY(9, R.drawable.ic_nav_rank),
    MY_TRAINING(10, R.drawable.ic_nav_activity),
    SETTINGS(11, R.drawable.ic_settings_2),
    UNKNOWN(-1, 2131231051);

    companion object {
        /**
         * Returns the first entry whose id matches. When none matches, first throws
         * NoSuchElementException and the catch returns UNKNOWN, so getType(12) gives UNKNOWN, as
         * does getType(-1).
         */
        fun getType(id: Int): NavCustomMenuSection {
            return try {
                entries.first { it.id == id }
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
