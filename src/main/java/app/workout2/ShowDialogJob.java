/*
 * Runs as a coroutine body that sets the view model's mutableFeedbackState to a new
 * WorkoutIntegrationState2 whose fifth flag is true and the rest are false. It then completes with
 * Unit.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutExerciseViewModel viewModel;

   public ShowDialogJob(WorkoutExerciseViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Binds a new instance to the completion, so each launch runs on its own.
      return new ShowDialogJob(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowDialogJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // The new value replaces the previous feedback state as a whole, so earlier flags do not
      // carry over.
      this.viewModel.mutableFeedbackState.setValue(new WorkoutIntegrationState2(false, false, false, false, true, false, false, 111));
      return Unit.INSTANCE;
   }
}
