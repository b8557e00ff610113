/*
 * Declares the routes of the self-assigned workout and program flow, built once at class load. The
 * workout list route takes no arguments and is the start destination that
 * showSelfAssignedWorkoutListScreen passes to its nav host. The other routes take typed arguments:
 * whole objects as parcelables, ids as int and flags as boolean. Several of these routes declare
 * the same argument sets as the preview routes, under different names.
 */
package app.workout.nav;

import androidx.navigation.NavType;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.workout.ui.PreviewSelfAssignedWorkoutData;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public abstract class SelfAssignedDestinations {

    /**
     * The route string is spelled "selfAssingnedWorkoutList", which differs from the field name.
     * The nav host reads this field's routePattern, so other code should refer to the route
     * through this constant rather than retyping the name.
     */
    public static final NavRoute selfAssignedWorkoutList = new NavRoute(6, "selfAssingnedWorkoutList", null);

    /**
     * Receives a PreviewSelfAssignedWorkoutData under "workoutTemplateData", with the same key and
     * type as the preview workout routes.
     */
    public static final NavRoute selfAssignedWorkoutTemplate =
            new NavRoute(
                    4,
                    "selfAssignedWorkoutTemplate",
                    CollectionsKt.listOf(
                            new NavArgumentInfo(
                                    "workoutTemplateData",
                                    new ParcelableNavType(PreviewSelfAssignedWorkoutData.class)
                            )
                    )
            );

    /**
     * Pairs a WorkoutExerciseItem with the template id as an int. The trailing comma in the array
     * initializer is legal Java and adds no element, so the list holds two arguments.
     */
    public static final NavRoute showDetailExercise =
            new NavRoute(
                    4,
                    "showDetailExercise",
                    ArraysKt.asList(new NavArgumentInfo[]{
                            new NavArgumentInfo(
                                    "exercise",
                                    new ParcelableNavType(WorkoutExerciseItem.class)
                            ),
                            new NavArgumentInfo(
                                    "workoutTemplateId",
                                    NavType.IntType
                            ),
                    })
            );

    /**
     * Three arguments: the program template id as an int and two boolean flags, in the same form
     * as PreviewDestinations.previewProgram.
     */
    public static final NavRoute selfAssignedProgramTemplate =
            new NavRoute(
                    4,
                    "selfAssignedProgramTemplate",
                    ArraysKt.asList(new NavArgumentInfo[]{
                            new NavArgumentInfo(
                                    "programTemplateId",
                                    NavType.IntType
                            ),
                            new NavArgumentInfo(
                                    "programIsFavorite",
                                    NavType.BoolType
                            ),
                            new NavArgumentInfo(
                                    "isMyProgram",
                                    NavType.BoolType
                            ),
                    })
            );

    /**
     * Carries a ProgramItemDetailsDto with the int program template id, the same pair that
     * PreviewDestinations.previewEventDetail declares.
     */
    public static final NavRoute showProgramDetailExercise =
            new NavRoute(
                    4,
                    "showProgramDetailExercise",
                    ArraysKt.asList(new NavArgumentInfo[]{
                            new NavArgumentInfo(
                                    "programItemDetail",
                                    new ParcelableNavType(ProgramItemDetailsDto.class)
                            ),
                            new NavArgumentInfo(
                                    "programTemplateId",
                                    NavType.IntType
                            ),
                    })
            );

    /**
     * The route name starts with a capital S, "ShowHistoricalExercise". As Java strings it is
     * therefore not equal to ExerciseEditDestinations.showHistoricalExercise, even though the keys
     * and types are the same.
     */
    public static final NavRoute showHistoricalExercise =
            new NavRoute(
                    4,
                    "ShowHistoricalExercise",
                    ArraysKt.asList(new NavArgumentInfo[]{
                            new NavArgumentInfo(
                                    "idExercise",
                                    new ParcelableNavType(BasicValue.class)
                            ),
                            new NavArgumentInfo(
                                    "titleExercise",
                                    new ParcelableNavType(BasicValue.class)
                            ),
                    })
            );
}
