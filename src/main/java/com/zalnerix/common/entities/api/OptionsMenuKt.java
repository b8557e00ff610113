/*
 * Maps numeric menu-option IDs to drawable icons. The constants name the IDs, ICONS_MENU pairs
 * each ID with a drawable, and getItemMenu finds the pair for an ID by linear search.
 * ID_MENU_OPTIONS holds the same fourteen IDs in a different order. The setter can swap the whole
 * ICONS_MENU table, which changes what later lookups return.
 */
package com.zalnerix.common.entities.api;

import com.zalnerix.common.R;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsMenuKt {
    public static final int VIRTUAL_CLASS = 1;
    public static final int SELF_TRAINING = 2;
    public static final int RESERVATION = 3;
    public static final int DIET = 8;
    public static final int MY_QUESTIONNAIRE = 9;
    public static final int LOYALTY = 10;
    public static final int NOTIFICATIONS = 5;
    public static final int VIP_ACTIVITIES = 12;
    public static final int EXTERNAL_BOOKING = 14;
    public static final int OCCUPANCY_LEVEL = 15;
    public static final int SERVICE_PREMIUM = 16;
    public static final int FEES = 17;
    public static final int REWARDS = 18;
    public static final int EXTERNAL_APP = -1;
    /**
     * Each ID appears once, so getItemMenu's first match is the only match; several IDs share a
     * drawable.
     */
    private static IconMenu[] ICONS_MENU = new IconMenu[]{
            new IconMenu(1, R.drawable.ic_meet_24dp),
            new IconMenu(3, R.drawable.ic_sports_martial_arts_24dp),
            new IconMenu(8, R.drawable.ic_restaurant_menu_24dp),
            new IconMenu(9, R.drawable.ic_fact_check_24dp),
            new IconMenu(2, R.drawable.ic_fitness_center_24dp),
            new IconMenu(12, R.drawable.ic_pro_24dp),
            new IconMenu(-1, R.drawable.ic_pro_24dp),
            new IconMenu(14, R.drawable.ic_sports_martial_arts_24dp),
            new IconMenu(15, R.drawable.ic_pro_24dp),
            new IconMenu(16, R.drawable.ic_sports_martial_arts_24dp),
            new IconMenu(5, R.drawable.ic_notifications_24dp),
            new IconMenu(17, R.drawable.ic_request_24dp),
            new IconMenu(18, R.drawable.ic_spa_24dp),
            new IconMenu(10, R.drawable.ic_pro_24dp)};
    /**
     * Holds the same IDs as ICONS_MENU in a different order; lookups by ID depend on neither
     * order.
     */
    private static final int[] ID_MENU_OPTIONS = new int[]{1, 3, 8, 9, 12, 15, 2, -1, 14, 16, 5, 17, 18, 10};

    public static final IconMenu[] getICONS_MENU() {
        return ICONS_MENU;
    }

    public static final void setICONS_MENU(IconMenu[] menus) {
        Intrinsics.checkNotNullParameter(menus, "<set-?>");
        // From now on, getItemMenu searches the new array.
        ICONS_MENU = menus;
    }

    public static final int[] getID_MENU_OPTIONS() {
        // Returns the array itself, so a caller that writes into it changes it for every later
        // caller.
        return ID_MENU_OPTIONS;
    }

    public static final IconMenu getItemMenu(int id) {
        IconMenu[] menus = ICONS_MENU;

        for (IconMenu menu : menus) {
            // Returns null when no entry matches; for example, getItemMenu(4) gives null because
            // no option uses 4.
            if (menu.getId() == id) {
                return menu;
            }
        }

        return null;
    }
}
