/*
 * Runs as a coroutine body that applies an EditSuperSerieResult to the view model's workoutItems
 * through WorkoutItemEditor.updateSuperSerie, and returns whatever that call returns.
 */
package app.workout2;

import app.mytraining.ui.EditSuperSerieResult;
import kotlin.ResultKt;
import workout.editing.WorkoutItemEditor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadWorkoutsPageJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutViewModel viewModel;
   public final EditSuperSerieResult state;
   /**
    * Passed unchanged as the first argument of updateSuperSerie.
    */
   public final int page;

   public LoadWorkoutsPageJob(WorkoutViewModel viewModel, EditSuperSerieResult state, int page, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.state = state;
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies all three captured values into the new instance, so a relaunch edits with the same
      // input.
      return new LoadWorkoutsPageJob(this.viewModel, this.state, this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadWorkoutsPageJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // Only the name, numLaps and resTime of the state are used. workoutItems is read when the
      // body runs, so it reflects edits made before the job runs.
      return WorkoutItemEditor.updateSuperSerie(this.page, this.state.name, this.state.numLaps, this.state.resTime, this.viewModel.workoutItems);
   }
}
