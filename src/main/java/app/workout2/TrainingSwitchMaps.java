/*
 * Static lookup tables that turn the ordinal of a MyTrainingType or MyTrainingOrderBy constant
 * into a small case number for switch statements. Both tables are filled once, when the class is
 * first loaded.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;

public abstract class TrainingSwitchMaps {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$mytraining$MyTrainingType;
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$mytraining$MyTrainingOrderBy;

    static {
        // Sized by the enum's constant count at run time. Any constant not listed keeps 0, which
        // matches no case number.
        int[] typeMap = new int[MyTrainingType.values().length];
        try {
            // Example: WORKOUT maps to 1, so a switch on this table sends it to the first case.
            typeMap[MyTrainingType.WORKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[MyTrainingType.PROGRAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[MyTrainingType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$mytraining$MyTrainingType = typeMap;
        int[] orderMap = new int[MyTrainingOrderBy.values().length];
        try {
            orderMap[MyTrainingOrderBy.OLDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[MyTrainingOrderBy.A_Z.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[MyTrainingOrderBy.Z_A.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderMap[MyTrainingOrderBy.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$mytraining$MyTrainingOrderBy = orderMap;
    }
}
