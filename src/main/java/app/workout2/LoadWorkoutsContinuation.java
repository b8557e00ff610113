/*
 * Keeps the resumption state of WorkoutViewModel.handleQrMachine across suspension. label records
 * where to continue and result holds the value it resumes with.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWorkoutsContinuation extends ContinuationImpl {
   public int label;
   public WorkoutViewModel savedViewModel;
   public Object result;
   public final WorkoutViewModel viewModel;

   public LoadWorkoutsContinuation(WorkoutViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters handleQrMachine with itself as the continuation, so the method resumes from the
      // saved label.
      return WorkoutViewModel.handleQrMachine(this.viewModel, null, this);
   }
}
