/*
 * Declares three routes for previewing a workout template: the workout itself, one of its
 * exercises, and that exercise's history. Objects travel as parcelables and the template id as an
 * int.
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
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public abstract class PreviewWorkoutDestinations {

    /**
     * Declares the same single argument as previewWorkoutInProgram and
     * selfAssignedWorkoutTemplate: one PreviewSelfAssignedWorkoutData under "workoutTemplateData".
     * A caller can therefore build the same object for any of these three routes.
     */
    public static final NavRoute previewWorkout =
            new NavRoute(
                    4,
                    "previewWorkout",
                    CollectionsKt.listOf(
                            new NavArgumentInfo(
                                    "workoutTemplateData",
                                    new ParcelableNavType(PreviewSelfAssignedWorkoutData.class)
                            )
                    )
            );

    /**
     * Matches PreviewDestinations.previewExerciseWorkout argument for argument: the
     * WorkoutExerciseItem under "exercise", then the int "workoutTemplateId". Only the route name
     * differs.
     */
    public static final NavRoute previewExerciseDetail =
            new NavRoute(
                    4,
                    "previewExerciseDetail",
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
     * Shares its route name and arguments with PreviewDestinations.historicalExercise, so both
     * constants produce the same route string with the same two BasicValue keys.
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
}
