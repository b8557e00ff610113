/*
 * Declares the five routes of the preview flow: a program, a workout within it, an exercise, an
 * exercise's history, and an event. Each is built once at class load and pairs a name with typed
 * arguments. Primitive values travel as IntType or BoolType, and whole objects as a
 * ParcelableNavType of their class.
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

public abstract class PreviewDestinations {

    /**
     * Takes the template id as an int and two separate boolean flags; selfAssignedProgramTemplate
     * declares the same three keys with the same types.
     */
    public static final NavRoute previewProgram = new NavRoute(
            4,
            "previewProgram",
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
                    )
            })
    );

    /**
     * The whole workout template travels as one PreviewSelfAssignedWorkoutData parcelable under
     * "workoutTemplateData", rather than as separate fields.
     */
    public static final NavRoute previewWorkoutInProgram =
            new NavRoute(
                    4,
                    "previewWorkoutInProgram",
                    CollectionsKt.listOf(
                            new NavArgumentInfo(
                                    "workoutTemplateData",
                                    new ParcelableNavType(PreviewSelfAssignedWorkoutData.class)
                            )
                    )
            );

    /**
     * Pairs the exercise object with an int workoutTemplateId. Both are declared here, so
     * navigating needs the exercise and the template id together.
     */
    public static final NavRoute previewExerciseWorkout =
            new NavRoute(
                    4,
                    "previewExerciseWorkout",
                    ArraysKt.asList(new NavArgumentInfo[]{
                            new NavArgumentInfo(
                                    "exercise",
                                    new ParcelableNavType(WorkoutExerciseItem.class)
                            ),
                            new NavArgumentInfo(
                                    "workoutTemplateId",
                                    NavType.IntType
                            )
                    })
            );

    /**
     * The name "historicalExercise" and its two BasicValue arguments are the same as in
     * PreviewWorkoutDestinations.historicalExercise; the two constants are separate objects built
     * from the same values.
     */
    public static final NavRoute historicalExercise =
            new NavRoute(
                    4,
                    "historicalExercise",
                    ArraysKt.asList(new NavArgumentInfo[]{
                            new NavArgumentInfo(
                                    "idExercise",
                                    new ParcelableNavType(BasicValue.class)
                            ),
                            new NavArgumentInfo(
                                    "titleExercise",
                                    new ParcelableNavType(BasicValue.class)
                            )
                    })
            );

    /**
     * Carries a ProgramItemDetailsDto together with the int program template id. This route is
     * named previewEventDetail, not showDetailEvent like the event routes of other graphs.
     */
    public static final NavRoute previewEventDetail =
            new NavRoute(
                    4,
                    "previewEventDetail",
                    ArraysKt.asList(new NavArgumentInfo[]{
                            new NavArgumentInfo(
                                    "programItemDetail",
                                    new ParcelableNavType(ProgramItemDetailsDto.class)
                            ),
                            new NavArgumentInfo(
                                    "programTemplateId",
                                    NavType.IntType
                            )
                    })
            );
}
