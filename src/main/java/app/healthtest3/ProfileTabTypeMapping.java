/*
 * Builds a lookup table from each ProfileTabCustomizationType ordinal to a fixed case number from
 * 1 to 12, filled once in the static initializer. Each entry sits in its own try block that
 * catches NoSuchFieldError. A constant missing from the enum at run time therefore leaves its slot
 * at 0 instead of failing class loading.
 */
package app.healthtest3;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;

public abstract class ProfileTabTypeMapping {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType;

    static {
        // Sized from the enum's current constant count, so any constant not listed below keeps the
        // default 0.
        int[] map = new int[ProfileTabCustomizationType.values().length];
        try {
            // For example, WEIGING_HISTORY maps to 1 wherever its ordinal falls, so code that
            // switches on this table does not depend on constant order.
            map[ProfileTabCustomizationType.WEIGING_HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.PAR_Q.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.FOLLOW_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.NUTRITION_ANALYSIS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.MICROFIT_BATTERY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.MEASUREMENTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.ROCKPORT_TEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.COOPER_TEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.FLEXIBILITY_TEST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.VO2_MAX_TEST.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.ONE_RM_TEST.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[ProfileTabCustomizationType.BLOOD_PRESSURE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType = map;
    }
}
