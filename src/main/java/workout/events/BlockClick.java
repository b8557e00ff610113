/*
 * Carries one required workout block item as a WorkoutItemEvent; a null block makes the
 * constructor throw NullPointerException.
 */
package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class BlockClick extends WorkoutItemEvent {
    public final WorkoutBlockItem block;

    public BlockClick(WorkoutBlockItem block) {
        super();
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

}
