package app.workout2;

/**
 * Pushes a feedback state that opens a dialog.
 */
public final class ShowDialogJob extends fh.i_2 implements mh.e_2 {
   public final WorkoutExerciseViewModel viewModel;

   public ShowDialogJob(WorkoutExerciseViewModel viewModel, dh.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new ShowDialogJob(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowDialogJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      // The last argument is a bit mask of defaulted arguments; only the fifth flag is set
      // explicitly.
      this.viewModel.mutableFeedbackState.k(new WorkoutIntegrationState2(false, false, false, false, true, false, false, 111));
      return Zg.A_2.a;
   }
}
