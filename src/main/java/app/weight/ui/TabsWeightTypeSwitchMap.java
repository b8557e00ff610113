/*
 * Maps TabsWeightType ordinals to switch case numbers: DATA to 1, STATUS to 2, and any other
 * constant left at 0.
 */
package app.weight.ui;

import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType;

public abstract class TabsWeightTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$TabsWeightType;

    static {
        int[] mapping = new int[TabsWeightType.values().length];
        // Each assignment has its own try, so a constant missing from the runtime enum skips only
        // its own entry.
        try {
            mapping[TabsWeightType.DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TabsWeightType.STATUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$health$weight$TabsWeightType = mapping;
    }
}
