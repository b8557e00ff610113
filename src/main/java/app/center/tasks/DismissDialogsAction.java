/*
 * Coroutine body that hides both dialogs by writing a ContactDialogEvent with both flags false to
 * the view model's mutableSessionState.
 */
package app.center.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogsAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;

   public DismissDialogsAction(HomeViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object object, Continuation completion) {
      return new DismissDialogsAction(viewModel, completion);
   }

   /**
    * Builds a fresh instance through create and runs its body at once with Unit as the resume
    * value.
    */
   public final Object invoke(Object scope, Object completion) {
      return ((DismissDialogsAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the value it resumed with is a failure; this body never suspends, so it runs
      // straight through.
      ResultKt.throwOnFailure(obj);
      viewModel.mutableSessionState.setValue(new ContactDialogEvent(false, false));
      return Unit.INSTANCE;
   }
}
