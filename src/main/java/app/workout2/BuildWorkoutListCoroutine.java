/*
 * Computes a new workout item list by putting the captured exercise into the view model's current
 * workoutItems list. The work runs as a coroutine body that never suspends, so the edited list is
 * returned straight from invokeSuspend. The kind of workoutItem selects the edit. For a super
 * serie, one of its exercises is swapped. For a single exercise, that exercise is replaced. In
 * every other case, null included since instanceof fails on null, the exercise is appended through
 * WorkoutItemEditor.addExercise.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import workout.editing.WorkoutItemEditor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BuildWorkoutListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem exerciseItem;
    public final WorkoutItem workoutItem;
    public final WorkoutViewModel viewModel;

    public BuildWorkoutListCoroutine(WorkoutItem workoutItem, WorkoutViewModel viewModel, WorkoutExerciseItem exerciseItem1, Continuation obj) {
        super(2, obj);
        this.workoutItem = workoutItem;
        this.viewModel = viewModel;
        this.exerciseItem = exerciseItem1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the new instance carries the same three captured values
        // and is bound to the new continuation.
        return new BuildWorkoutListCoroutine(workoutItem, viewModel, exerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts throw ClassCastException.
        return ((BuildWorkoutListCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the value passed in holds a failure, it is rethrown here before any list work starts.
        kotlin.ResultKt.throwOnFailure(object);
        List list;
        if (workoutItem instanceof WorkoutSuperSerieItem) {
            WorkoutSuperSerieItem workoutSuperSerieItem = (WorkoutSuperSerieItem) workoutItem;
            Iterator<WorkoutExerciseItem> iterator = workoutSuperSerieItem.getExercises().iterator();
            WorkoutExerciseItem exerciseInSuperSerie;
            // Find the non-integrated exercise of the super serie that is being replaced
            while (true) {
                if (!iterator.hasNext()) {
                    // This throw is reached only when the search finds no match. A super serie
                    // must therefore hold an exercise with the same id as exerciseItem and
                    // platform N0T_INTEGRATION, or the coroutine fails.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                exerciseInSuperSerie = iterator.next();
                // The match uses exerciseItem's id, which is the captured item, and not an id
                // taken from workoutItem. Exercises with the same id but another platform are
                // skipped.
                if (exerciseInSuperSerie.getIdExercise() == this.exerciseItem.getIdExercise() && exerciseInSuperSerie.getIdWorkoutPlatform() == WorkoutPlatformType.N0T_INTEGRATION) {
                    break;
                }
            }
            // The found exercise is passed as the one to swap out, and the new list is built from
            // the view model's current workoutItems.
            list = WorkoutItemEditor.replaceExerciseInSuperSerie(workoutSuperSerieItem, exerciseInSuperSerie, exerciseItem, viewModel.workoutItems);
        } else if (workoutItem instanceof WorkoutExerciseItem) {
            list = WorkoutItemEditor.replaceExercise((WorkoutExerciseItem) workoutItem, exerciseItem, viewModel.workoutItems);
        } else {
            list = WorkoutItemEditor.addExercise(exerciseItem, viewModel.workoutItems);
        }
        return list;
    }
}
