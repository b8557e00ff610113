/*
 * Lookup table from each WeightDataDetailsType ordinal to a case number from 1 to 9, used when
 * switching over that enum in Java. Each entry is set in its own try block, so a constant missing
 * from the enum at run time raises a NoSuchFieldError that is skipped, leaving that slot at 0.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

public abstract class WeightDetailsTypeMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType;

    static {
        // The array is sized from values() when the class loads, so its length always matches the
        // enum the program runs with; ordinals without a case stay 0.
        int[] iArr = new int[WeightDataDetailsType.values().length];
        try {
            iArr[WeightDataDetailsType.WEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WeightDataDetailsType.BODY_FAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WeightDataDetailsType.MUSCLE_MASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WeightDataDetailsType.VISCERAL_FAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WeightDataDetailsType.BONE_MASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WeightDataDetailsType.PORCENTAGE_WATER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WeightDataDetailsType.BASAL_METABOLISM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WeightDataDetailsType.DIARY_CALORIES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WeightDataDetailsType.IMC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$WeightDataDetailsType = iArr;
    }
}
