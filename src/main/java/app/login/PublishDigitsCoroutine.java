/*
 * Republishes the Login2FAViewModel's current digits as a new state with every flag false, without
 * changing the list. The constructor launches it to show the six empty slots, and
 * onDismissCodeError launches it to clear an error while keeping the typed code.
 */
package app.login;

import kotlin.Unit;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PublishDigitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Login2FAViewModel viewModel;

   public PublishDigitsCoroutine(Login2FAViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PublishDigitsCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PublishDigitsCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      Login2FAViewModel viewModel = this.viewModel;
      // Mask 13 defaults loading, responseError and codeValidError. The copy keeps later edits to
      // digits out of this state.
      Login2FAUiState state = new Login2FAUiState(13, new ArrayList(viewModel.digits), false, false, false);
      viewModel.uiStateFlow.setValue(state);
      return Unit.INSTANCE;
   }
}
