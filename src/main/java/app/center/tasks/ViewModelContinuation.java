/*
 * Continuation frame for HomeViewModel.hasEmptyCategories: on resume it stores the result, sets
 * the top bit of label and calls hasEmptyCategories again with itself.
 */
package app.center.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final HomeViewModel viewModel;

   public ViewModelContinuation(HomeViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      label |= Integer.MIN_VALUE;
      return viewModel.hasEmptyCategories(this);
   }
}
