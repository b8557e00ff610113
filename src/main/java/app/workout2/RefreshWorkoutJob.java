/*
 * Runs as a coroutine body that resets the state of a WorkoutDetailViewModel3 by calling its
 * updateState with five false flags and a null last argument. It then completes with Unit.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshWorkoutJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutDetailViewModel3 viewModel;

   public RefreshWorkoutJob(WorkoutDetailViewModel3 viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Binds a new instance to the given completion, so each launch runs separately.
      return new RefreshWorkoutJob(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RefreshWorkoutJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // The call runs synchronously inside the body, and any exception it throws fails the
      // coroutine.
      this.viewModel.updateState(false, false, false, false, false, null);
      return Unit.INSTANCE;
   }
}
