/*
 * Runs as a coroutine body that wraps the item in SuperSerieOnly and publishes it in a new
 * WorkoutIntegrationState to the view model's mutableScreenState. It then completes with Unit.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.ResultKt;
import workout.events.SuperSerieOnly;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectSuperSerieJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutViewModel viewModel;
   public final WorkoutSuperSerieItem item;

   public SelectSuperSerieJob(WorkoutViewModel viewModel, WorkoutSuperSerieItem item, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Carries the same view model and item into the new instance bound to the completion.
      return new SelectSuperSerieJob(this.viewModel, this.item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SelectSuperSerieJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // The screen state flow belongs to the view model, so the view model's collectors see the
      // value set here.
      MutableStateFlow screenState = this.viewModel.mutableScreenState;
      SuperSerieOnly superSerie = new SuperSerieOnly(this.item);
      // Replaces the whole state value instead of editing the previous one, so no field of the
      // earlier state carries over.
      screenState.setValue(new WorkoutIntegrationState(16253, superSerie, null, false, false, false, false, false, true, false, false, false, false, false));
      return Unit.INSTANCE;
   }
}
