/*
 * Declares the routes reached from exercise editing as shared constants. They cover an exercise
 * given only by its int id, the exercise history given by an id and a title as BasicValue
 * parcelables, and a time control given a rest time as a TimeOfDay parcelable.
 */
package app.workout.nav;

import androidx.navigation.NavType;

import app.model2.TimeOfDay;
import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.BasicValue;

public abstract class ExerciseEditDestinations {

    /**
     * The key is "exercise", but its type is IntType, so callers pass an int rather than an
     * exercise object, and the value cannot be null.
     */
    public static final NavRoute detailExerciseEdit = new NavRoute(
            4,
            "detailExerciseEdit",
            CollectionsKt.listOf(
                    new NavArgumentInfo(
                            "exercise",
                            NavType.IntType
                    )
            )
    );

    /**
     * Uses the same argument keys and types as the calendar and preview history routes, under its
     * own name, "showHistoricalExercise".
     */
    public static final NavRoute showHistoricalExercise =
            new NavRoute(
                    4,
                    "showHistoricalExercise",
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
     * The rest time travels as a TimeOfDay parcelable, while ExerciseDetailState keeps restTime as
     * an int, so callers have to build a TimeOfDay to navigate here.
     */
    public static final NavRoute showTimeControl = new NavRoute(
            4,
            "showTimeControl",
            CollectionsKt.listOf(
                    new NavArgumentInfo(
                            "restTime",
                            new ParcelableNavType(TimeOfDay.class)
                    )
            )
    );

    static {
        // Built but never stored
        new NavRoute(
                4,
                "showCloneSerie",
                CollectionsKt.listOf(
                        new NavArgumentInfo(
                                "serieToEdit",
                                NavType.IntType
                        )
                )
        );
    }
}
