/*
 * Sets an AuthInstructionsViewModel's state flow back to an AuthCodeUiState with every flag false.
 * This clears loading, the validate dialog and the error in one write.
 */
package app.login;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResetAuthCodeStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AuthInstructionsViewModel viewModel;

   public ResetAuthCodeStateCoroutine(AuthInstructionsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetAuthCodeStateCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ResetAuthCodeStateCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      // Mask 25 (16+8+1) resets only loading, but showValidateDialog and responseError are passed
      // false as well. The result therefore equals the view model's starting state.
      this.viewModel.uiStateFlow.setValue(new AuthCodeUiState(false, false, false, 25));
      return Unit.INSTANCE;
   }
}
