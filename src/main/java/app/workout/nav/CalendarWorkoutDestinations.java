/*
 * Declares the three routes of the calendar workout flow as static constants built once at class
 * load. The details route takes no arguments. The two exercise routes declare typed arguments:
 * either one parcelable WorkoutExerciseItem, or an id and a title that are both carried as
 * BasicValue parcelables.
 */
package app.workout.nav;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public abstract class CalendarWorkoutDestinations {

    public static final NavRoute workoutDetailsInCalendar = new NavRoute(6, "workoutDetailsInCalendar", null);

    /**
     * The argument list is an immutable single-element list, and the receiving side finds the
     * value under the key "exerciseValidated".
     */
    public static final NavRoute workoutExerciseDetailsInCalendar = new NavRoute(
            4,
            "workoutExerciseDetailsInCalendar",
            CollectionsKt.listOf(
                    new NavArgumentInfo(
                            "exerciseValidated",
                            new ParcelableNavType(WorkoutExerciseItem.class)
                    )
            )
    );

    /**
     * Both arguments have the same BasicValue type, so only their keys tell the id apart from the
     * title.
     */
    public static final NavRoute historicalExerciseInCalendar = new NavRoute(
            4,
            "historicalExerciseInCalendar",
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
