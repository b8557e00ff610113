/*
 * Runs as a coroutine body that writes a new observation text onto the view model's
 * currentExercise in place. It returns that same exercise object.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetObservationJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutExerciseViewModel viewModel;
   public final String observation;

   /**
    * observation is taken as given here, and its null check happens only when the job runs.
    */
   public SetObservationJob(WorkoutExerciseViewModel viewModel, String observation, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.observation = observation;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetObservationJob(this.viewModel, this.observation, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetObservationJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // currentExercise is read when the body runs, not when the job is created, so the job
      // targets whichever exercise is current at that time.
      WorkoutExerciseItem exercise = this.viewModel.currentExercise;
      String observation = this.observation;
      // This check runs before the setter, so a null observation or a null current exercise throws
      // without changing anything.
      Intrinsics.checkNotNullParameter(observation, "newObservation");
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      exercise.setObservationMember(observation);
      return exercise;
   }
}
