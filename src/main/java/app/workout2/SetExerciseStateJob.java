/*
 * Runs as a coroutine body that updates the view model's currentExercise in place with a new
 * StateExercise and cancellation reason. It returns that same exercise object. No copy is made, so
 * any holder of the exercise sees the change.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetExerciseStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutExerciseViewModel viewModel;
   public final StateExercise state;
   public final CancellationReasonWorkout reason;

   /**
    * reason is stored without a null check, unlike state.
    */
   public SetExerciseStateJob(WorkoutExerciseViewModel viewModel, StateExercise state, CancellationReasonWorkout reason, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.state = state;
      this.reason = reason;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetExerciseStateJob(this.viewModel, this.state, this.reason, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetExerciseStateJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      WorkoutExerciseItem exercise = this.viewModel.currentExercise;
      StateExercise state = this.state;
      // Both checks run before any setter, so a null state or a null current exercise throws and
      // leaves the exercise untouched.
      Intrinsics.checkNotNullParameter(state, "newState");
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      exercise.setState(state);
      // The reason is passed to the setter as given, including null.
      exercise.setCancellationReasonExercise(this.reason);
      return exercise;
   }
}
