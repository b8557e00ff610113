/*
 * A WorkoutEvent carrying a super-serie item alone, with no exercise. The constructor rejects
 * null, and the failed check reports the parameter name superserie.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import app.session.WorkoutEvent;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class SuperSerieOnly extends WorkoutEvent {
    public final WorkoutSuperSerieItem superSerie;

    public SuperSerieOnly(WorkoutSuperSerieItem superserie) {
        super();
        Intrinsics.checkNotNullParameter(superserie, "superserie");
        this.superSerie = superserie;
    }

}
