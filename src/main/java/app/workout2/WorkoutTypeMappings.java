/*
 * Maps each WorkoutType ordinal to a case number for switch statements: WORKOUT to 1, ROUTINES to
 * 2 and any other constant to 0.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

public abstract class WorkoutTypeMappings {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$WorkoutType;

    static {
        int[] mapping = new int[WorkoutType.values().length];
        try {
            // If a constant is missing at run time, the NoSuchFieldError is swallowed and its
            // entry stays 0.
            mapping[WorkoutType.WORKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkoutType.ROUTINES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$WorkoutType = mapping;
    }
}
