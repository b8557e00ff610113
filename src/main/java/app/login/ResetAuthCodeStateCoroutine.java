package app.login;

import unit.Unit;

import velvevio.CoroutineScope;

import continuation.Continuation;
import intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;
import functions.TwoArgFunction;
import results.ResultKt;

public final class ResetAuthCodeStateCoroutine extends SuspendLambda implements TwoArgFunction {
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
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Mask 25 is 1+8+16; only bit 1 is read here, so loading is forced false and the other two
      // flags come from the false arguments.
      this.viewModel.uiStateFlow.setValue(new AuthCodeUiState(false, false, false, 25));
      return Unit.INSTANCE;
   }
}
