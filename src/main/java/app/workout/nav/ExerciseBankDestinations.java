/*
 * Declares the two routes of the exercise bank flow. The list route takes no arguments. The
 * details route has one argument, "exerciseToDetails", which carries a whole ExerciseBankItem as a
 * parcelable rather than an id.
 */
package app.workout.nav;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;

public abstract class ExerciseBankDestinations {

    /**
     * The first value is 6 here, as it is on every route in these files whose argument list is
     * null; every route with arguments uses 4.
     */
    public static final NavRoute addOrReplaceExerciseList = new NavRoute(
            6,
            "addOrReplaceExerciseList",
            null
    );

    public static final NavRoute addOrReplaceExerciseDetails =
            new NavRoute(
                    4,
                    "addOrReplaceExerciseDetails",
                    ArraysKt.asList(new NavArgumentInfo[]{
                            new NavArgumentInfo(
                                    "exerciseToDetails",
                                    new ParcelableNavType(ExerciseBankItem.class)
                            )
                    })
            );
}
