/*
 * Carries one required WorkoutSeries as a WorkoutItemEvent; the constructor throws
 * NullPointerException when serie is null.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesChanged extends WorkoutItemEvent {
    public final WorkoutSeries serie;

    public SeriesChanged(WorkoutSeries serie) {
        super();
        Intrinsics.checkNotNullParameter(serie, "serie");
        this.serie = serie;
    }

}
