/*
 * Holds the state that WorkoutViewModel.linkExerciseItems keeps across a suspension. Resuming
 * re-enters that method with this object, so its fields carry the iterator, the view model and the
 * flag.
 */
package app.workout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class ExerciseContinuation extends ContinuationImpl {
    public Iterator iterator;
    public WorkoutViewModel cachedOwner;
    public boolean flag;

    public WorkoutViewModel cachedViewModel;
    public final WorkoutViewModel viewModel;
    public int label;
    public Object result;

    public ExerciseContinuation(WorkoutViewModel workoutViewModel, Continuation c) {
        super(c);
        viewModel = workoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // The sign bit of label is set before re-entering linkExerciseItems with this object. Null
        // and false are passed as the other arguments.
        label |= Integer.MIN_VALUE;
        return WorkoutViewModel.linkExerciseItems(viewModel, null, false, this);
    }
}
