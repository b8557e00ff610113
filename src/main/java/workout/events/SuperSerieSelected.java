/*
 * Carries one required super-serie item as a WorkoutItemEvent, the same data that SuperSerieClick
 * holds as a ProgramEvent.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class SuperSerieSelected extends WorkoutItemEvent {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieSelected(WorkoutSuperSerieItem superSerie) {
        super();
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        this.superSerie = superSerie;
    }

}
