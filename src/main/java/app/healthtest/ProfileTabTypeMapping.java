/*
 * Gives each ProfileTabCustomizationType a small case number in a table indexed by the constant's
 * ordinal, so code can switch on a plain int: MEASUREMENTS is 1, through to BLOOD_PRESSURE at 7.
 * The table is filled once, in the static initializer.
 */
package app.healthtest;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;

public abstract class ProfileTabTypeMapping {
    // switch positions for the ProfileTabCustomizationType values, indexed by ordinal
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType;

    static {
        // Sized from values() at run time, so any constant without an entry below keeps the
        // default 0.
        int[] ordinals = new int[ProfileTabCustomizationType.values().length];
        // Each store sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the rest are still filled.
        try {
            ordinals[ProfileTabCustomizationType.MEASUREMENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileTabCustomizationType.FLEXIBILITY_TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileTabCustomizationType.COOPER_TEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileTabCustomizationType.ROCKPORT_TEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileTabCustomizationType.VO2_MAX_TEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileTabCustomizationType.ONE_RM_TEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileTabCustomizationType.BLOOD_PRESSURE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$ProfileTabCustomizationType = ordinals;
    }
}
