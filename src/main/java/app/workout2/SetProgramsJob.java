/*
 * Runs as a coroutine body that wraps a list of elements in ElementsList and publishes it in a new
 * WorkoutIntegrationState on the view model's mutableScreenState. It then completes with Unit.
 */
package app.workout2;

import java.util.List;

import kotlin.ResultKt;
import workout.events.ElementsList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetProgramsJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutViewModel viewModel;
   public final List elements;

   public SetProgramsJob(WorkoutViewModel viewModel, List elements, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      // The list is held by reference, so changes made to it before the job runs appear in the
      // published state.
      this.elements = elements;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Keeps the view model and the list in the new instance bound to the completion.
      return new SetProgramsJob(this.viewModel, this.elements, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetProgramsJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      MutableStateFlow screenState = this.viewModel.mutableScreenState;
      ElementsList elementsList = new ElementsList(this.elements);
      // Sets the whole state value at once, replacing what was shown before instead of merging
      // into it.
      screenState.setValue(new WorkoutIntegrationState(16317, elementsList, null, false, false, false, false, true, false, false, false, false, false, false));
      return Unit.INSTANCE;
   }
}
