/*
 * A ProgramEvent carrying one required super-serie item; a null argument makes the constructor
 * throw NullPointerException before the field is set.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class SuperSerieClick extends ProgramEvent {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieClick(WorkoutSuperSerieItem superSerie) {
        super();
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        this.superSerie = superSerie;
    }

}
