/*
 * Replaces a Login2FAViewModel's digit list with six empty strings. It then publishes a state
 * built from a copy of that list, with loading, responseError and codeValidError false.
 */
package app.login;

import kotlin.Unit;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InitDigitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Login2FAViewModel viewModel;

   public InitDigitsCoroutine(Login2FAViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InitDigitsCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((InitDigitsCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      ArrayList emptyDigits = new ArrayList(6);

      int i;
      for(i = 0; i < 6; ++i) {
         emptyDigits.add("");
      }

      // The list is replaced, not cleared in place; the state below gets its own copy, so later
      // slot edits don't reach it.
      this.viewModel.digits = new ArrayList(emptyDigits);
      Login2FAViewModel viewModel = this.viewModel;
      // Mask 9 (8+1) defaults loading and codeValidError. digits and responseError come from the
      // arguments, which here are the copy and false.
      Login2FAUiState state = new Login2FAUiState(9, new ArrayList(viewModel.digits), false, false, false);
      viewModel.uiStateFlow.setValue(state);
      return Unit.INSTANCE;
   }
}
