/*
 * Coroutine body that puts the center screen into its loading state and starts the two builders
 * that fill it. It publishes a loading ChangeCenterState, then for each builder clears its ready
 * flag and launches it in the view model's scope without waiting.
 */
package app.center.tasks;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InitializeAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;

   public InitializeAction(HomeViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object object, Continuation completion) {
      return new InitializeAction(this.viewModel, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((InitializeAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      ResultKt.throwOnFailure(obj);
      HomeViewModel viewModel = this.viewModel;
      // Mask 4094 sets every default bit except 1, so only loading=true survives from the
      // arguments and the null lists become empty lists.
      viewModel.mutableCustomState.setValue(new ChangeCenterState(true, false, null, null, null, null, false, 0, false, false, 4094));
      // Each flag is cleared before its builder is launched, so the builder starts from a cleared
      // flag.
      viewModel.centerReady.set(false);
      // Launched, not awaited: both builders run concurrently in viewModelScope and are cancelled
      // with it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuildCustomAppTabs(viewModel, null));
      viewModel.settingsReady.set(false);
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BuildCenterContacts(viewModel, null));
      return Unit.INSTANCE;
   }
}
