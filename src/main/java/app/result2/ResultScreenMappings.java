/*
 * Builds, once at class load, two int arrays indexed by enum ordinal. They turn a TypeResultScreen
 * or LevelResultScreen value into a case number starting at 1. A switch reads map[value.ordinal()]
 * and branches on that number.
 */
package app.result2;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;

// Ordinal lookup tables used by switches over TypeResultScreen and LevelResultScreen
public abstract class ResultScreenMappings {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$commons$TypeResultScreen;
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen;

    static {
        // The array length equals the enum's constant count, so every ordinal is a valid index. An
        // entry not assigned below stays 0 and matches no case. DOUBLE_TEXT maps to 1 and
        // ADD_BOOKING_CALENDAR to 7, whatever their ordinals are.
        int[] typeMap = new int[TypeResultScreen.values().length];
        try {
            typeMap[TypeResultScreen.DOUBLE_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.DOUBLE_TEXT_WITH_STAND_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.TRIPLE_TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.DOUBLE_BUTTON_TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.TRIPLE_BUTTON_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.SATISFACTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[TypeResultScreen.ADD_BOOKING_CALENDAR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$commons$TypeResultScreen = typeMap;
        int[] levelMap = new int[LevelResultScreen.values().length];
        try {
            levelMap[LevelResultScreen.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LevelResultScreen.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[LevelResultScreen.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen = levelMap;
    }
}
