package app.login;

import unit.Unit;

import java.util.ArrayList;

import velvevio.CoroutineScope;

import continuation.Continuation;
import intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;

public final class PublishDigitsCoroutine extends SuspendLambda implements TwoArgFunction {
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
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Login2FAViewModel viewModel = this.viewModel;
      // A copy of digits is published so later edits to the view model's list do not change a
      // state already emitted.
      Login2FAUiState state = new Login2FAUiState(13, new ArrayList(viewModel.digits), false, false, false);
      viewModel.uiStateFlow.setValue(state);
      return Unit.INSTANCE;
   }
}
