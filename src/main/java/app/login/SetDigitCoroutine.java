/*
 * Writes one digit string into a slot of the Login2FAViewModel's list and publishes a state
 * holding a copy of the whole list, with every flag false. updateValue launches it.
 */
package app.login;

import kotlin.Unit;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SetDigitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Login2FAViewModel viewModel;
   public final int index;
   public final String digit;

   public SetDigitCoroutine(Login2FAViewModel viewModel, int index, String digit, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.index = index;
      this.digit = digit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetDigitCoroutine(this.viewModel, this.index, this.digit, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SetDigitCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      Login2FAViewModel viewModel = this.viewModel;
      // Edits the shared list in place. index must be 0 to 5, or set throws
      // IndexOutOfBoundsException and nothing is published. Any string, including an empty one, is
      // stored as given.
      viewModel.digits.set(this.index, this.digit);
      // Mask 13 keeps the digits argument and resets the three flags, so writing a digit also
      // clears any error being shown.
      Login2FAUiState state = new Login2FAUiState(13, new ArrayList(viewModel.digits), false, false, false);
      viewModel.uiStateFlow.setValue(state);
      return Unit.INSTANCE;
   }
}
