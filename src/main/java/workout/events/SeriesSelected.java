/*
 * Carries one required WorkoutSeries as a WorkoutItemEvent. It holds the same data as
 * SeriesChanged and differs from it only in type.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesSelected extends WorkoutItemEvent {
    public final WorkoutSeries serie;

    public SeriesSelected(WorkoutSeries serie) {
        super();
        Intrinsics.checkNotNullParameter(serie, "serie");
        this.serie = serie;
    }

}
