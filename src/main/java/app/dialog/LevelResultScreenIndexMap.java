/*
 * Maps each LevelResultScreen ordinal to a case number, SUCCESS 1, WARNING 2 and ERROR 3, for a
 * switch to branch on. A constant missing at runtime raises NoSuchFieldError, which is caught, so
 * its slot stays 0 and the other entries still load.
 */
package app.dialog;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;

public abstract class LevelResultScreenIndexMap {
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
