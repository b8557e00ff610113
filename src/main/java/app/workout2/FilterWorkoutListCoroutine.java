/*
 * Produces a workout list after applying a multi-item action from an ActionsInWorkout state to the
 * view model's workoutItems. Action ordinal 0 groups the selected items into a new super serie
 * whose title comes from a format string. Ordinal 9 removes the selected items. Any other ordinal
 * returns the current list unchanged. The body never suspends, so the resulting list is the
 * coroutine's return value.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import workout.editing.WorkoutItemEditor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.CollectionsKt;

public final class FilterWorkoutListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionsInWorkout state;
    public final String title;
    public final WorkoutViewModel viewModel;

    public FilterWorkoutListCoroutine(ActionsInWorkout state, WorkoutViewModel viewModel, String title, Continuation obj) {
        super(2, obj);
        this.state = state;
        this.viewModel = viewModel;
        this.title = title;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterWorkoutListCoroutine(state, viewModel, title, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((FilterWorkoutListCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(object);
        // Ordinals follow the enum's declaration order, so reordering its constants changes which
        // branch runs.
        int ordinal = state.action.ordinal();
        List items = state.items;
        List currentWorkoutItems;
        if (ordinal != 0) {
            if (ordinal != 9) {
                currentWorkoutItems = viewModel.workoutItems;
            } else {
                currentWorkoutItems = WorkoutItemEditor.removeItems(items, viewModel.workoutItems);
            }
        } else {
            String title = this.title;
            // With a null title no super serie is made, and the current list is returned
            // unchanged.
            if (title != null) {
                // The new super serie is numbered after the existing ones
                List currentItems = viewModel.workoutItems;
                int superSerieCount;
                // An empty list skips the iteration and counts zero super series.
                if (currentItems instanceof Collection && currentItems.isEmpty()) {
                    superSerieCount = 0;
                } else {
                    Iterator iterator = currentItems.iterator();
                    superSerieCount = 0;
                    while (iterator.hasNext()) {
                        // The count throws once it wraps negative past Integer.MAX_VALUE; throw
                        // null is never reached because throwCountOverflow throws first.
                        if ((WorkoutItem) iterator.next() instanceof WorkoutSuperSerieItem && ++superSerieCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The title acts as a format string that takes the next super serie number. For
                // example, "Super serie %d" with two existing super series gives "Super serie 3".
                // A title without a specifier ignores the number, and a specifier that does not
                // fit an Integer, such as %f, throws.
                String formattedTitle = String.format(title, Arrays.copyOf(new Object[]{ new Integer(superSerieCount + 1) }, 1));
                List validItemsResult = new ArrayList();
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    Object element = itemIterator.next();
                    WorkoutItem item = (WorkoutItem) element;
                    // Only plain exercises of type EXERCISE go into the new super serie. Super
                    // series and items of other types in the selection are dropped.
                    if (item instanceof WorkoutExerciseItem && ((WorkoutExerciseItem) item).getType() == WorkoutItemType.EXERCISE) {
                        validItemsResult.add(element);
                    }
                }
                // The filtered list can be empty if nothing in the selection qualified; it is
                // passed on as is.
                currentWorkoutItems = WorkoutItemEditor.createSuperSerie(formattedTitle, validItemsResult, viewModel.workoutItems);
            } else {
                currentWorkoutItems = viewModel.workoutItems;
            }
        }
        return currentWorkoutItems;
    }

}
