package workout.events;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;

import app.bodyfat.ScreenComposables;

/**
 * Item event for a block click; the block must not be null.
 */
public final class BlockClick extends WorkoutItemEvent {
    public final WorkoutBlockItem block;

    public BlockClick(WorkoutBlockItem block) {
        super();
        ScreenComposables.checkParameterNotNull(block, "block");
        this.block = block;
    }

}
