/*
 * Fills a static table indexed by HomeActions ordinal: SLEEP_SESSION_DATA gives 1,
 * DAILY_PHYSICAL_ACTIVITY_DATA gives 2 and every other constant keeps 0.
 */
package app.health2;

import com.zalnerix.common.entities.uimodel.customapp.HomeActions;

// Maps HomeActions constants to the case numbers of a switch
public abstract class HomeActionMapping {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions;

    static {
        int[] mapping = new int[HomeActions.values().length];
        // Catching NoSuchFieldError lets the table load even if a constant is absent from
        // HomeActions at run time, and that constant's slot stays 0.
        try {
            mapping[HomeActions.SLEEP_SESSION_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HomeActions.DAILY_PHYSICAL_ACTIVITY_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$customapp$HomeActions = mapping;
    }
}
