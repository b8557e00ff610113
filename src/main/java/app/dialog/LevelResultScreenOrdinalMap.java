/*
 * Builds a table indexed by LevelResultScreen ordinal holding 1 for SUCCESS, 2 for WARNING and 3
 * for ERROR. Any ordinal left unset stays 0, and a NoSuchFieldError for one constant is swallowed
 * so the rest are still filled.
 */
package app.dialog;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;

public abstract class LevelResultScreenOrdinalMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen;

    static {
        int[] mapping = new int[LevelResultScreen.values().length];
        try {
            mapping[LevelResultScreen.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LevelResultScreen.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LevelResultScreen.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen = mapping;
    }
}
