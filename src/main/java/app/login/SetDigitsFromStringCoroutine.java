/*
 * Spreads a pasted string over the Login2FAViewModel's digit slots, one character each starting at
 * slot 0. It then publishes a state with a copy of the list and every flag false. updateAllValues
 * launches it.
 */
package app.login;

import kotlin.Unit;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SetDigitsFromStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String digits;
   public final Login2FAViewModel viewModel;

   public SetDigitsFromStringCoroutine(String digits, Login2FAViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.digits = digits;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetDigitsFromStringCoroutine(this.digits, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((SetDigitsFromStringCoroutine)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      kotlin.ResultKt.throwOnFailure(result);
      int charIndex = 0;
      int slotIndex = 0;
      Login2FAViewModel viewModel;

      // charIndex and slotIndex advance together. "123" puts "1", "2" and "3" in slots 0 to 2 and
      // leaves slots 3 to 5 as they were. An empty string changes nothing but still republishes. A
      // seventh character would make set throw, so the string must not be longer than the list.
      while(true) {
         viewModel = this.viewModel;
         if(charIndex >= this.digits.length()) {
            break;
         }

         char digit = this.digits.charAt(charIndex);
         // Every character is stored, digit or not; no filtering happens here.
         viewModel.digits.set(slotIndex, String.valueOf((char)digit));
         ++charIndex;
         ++slotIndex;
      }

      Login2FAUiState state = new Login2FAUiState(13, new ArrayList(viewModel.digits), false, false, false);
      viewModel.uiStateFlow.setValue(state);
      return Unit.INSTANCE;
   }
}
