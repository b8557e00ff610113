/*
 * Builds, once when the class loads, a table that maps each WeightDataDetailsType ordinal to a
 * case number from 1 to 9. With this table, switch statements can branch on plain ints. Each slot
 * is filled in its own try block, so a constant missing from the enum at run time leaves only that
 * slot at 0 instead of stopping class initialization.
 */
package app.healthtest;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

public abstract class WeightDataDetailsTypeMapper {
    // Maps each WeightDataDetailsType ordinal to its switch case index
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType;

    static {
        // Sized from values() at run time, so the table matches the enum as loaded. Any constant
        // not listed below keeps 0, which matches no case; for example, IMC gets 8 wherever its
        // ordinal falls.
        int[] ordinals = new int[WeightDataDetailsType.values().length];
        try {
            ordinals[WeightDataDetailsType.WEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeightDataDetailsType.MUSCLE_MASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeightDataDetailsType.BODY_FAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeightDataDetailsType.BONE_MASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeightDataDetailsType.PORCENTAGE_WATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeightDataDetailsType.BASAL_METABOLISM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeightDataDetailsType.VISCERAL_FAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeightDataDetailsType.IMC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WeightDataDetailsType.DIARY_CALORIES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot has been filled, so readers see the complete
        // table.
        $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType = ordinals;
    }
}
