/*
 * Keeps the resumption state of SelfAssignedViewModel.loadSelfAssigned across suspension. label
 * marks the resume point, result holds the resumed value, and the saved fields hold values needed
 * after resuming.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoutinesContinuation extends ContinuationImpl {
   public Object savedData;
   public Object result;
   public int label;
   public SelfAssignedViewModel savedViewModel;
   public Object savedValue;
   public final SelfAssignedViewModel viewModel;

   public RoutinesContinuation(SelfAssignedViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters loadSelfAssigned with itself as the continuation, so the method continues from
      // the saved label.
      return this.viewModel.loadSelfAssigned(null, this);
   }
}
