package app.workout2;

/**
 * Resets the detail screen state.
 */
public final class RefreshWorkoutJob extends fh.i_2 implements mh.e_2 {
   public final WorkoutDetailViewModel3 viewModel;

   public RefreshWorkoutJob(WorkoutDetailViewModel3 viewModel, dh.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new RefreshWorkoutJob(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RefreshWorkoutJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      // Mask 63 sets the low six bits, so all six arguments take their defaults.
      WorkoutDetailViewModel3.updateState(this.viewModel, false, false, false, false, false, null, 63);
      return Zg.A_2.a;
   }
}
