package app.workout2;

/**
 * Continuation for loadState; label stores the suspension point between resumptions.
 */
public final class ViewModelLoadContinuation extends fh.c_2 {
    public int label;
    public WorkoutExerciseViewModel savedViewModel;
    public Object result;
    public final WorkoutExerciseViewModel viewModel;

    public ViewModelLoadContinuation(WorkoutExerciseViewModel workoutExerciseViewModel, dh.e_2 continuation) {
        super(continuation);
        this.viewModel = workoutExerciseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so loadState reuses this frame
        // instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return WorkoutExerciseViewModel.loadState(this.viewModel, null, this);
    }
}
