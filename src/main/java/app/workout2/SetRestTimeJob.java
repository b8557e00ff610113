/*
 * Runs as a coroutine body that turns a TimeOfDay into a single count and stores it as the rest
 * time of the view model's currentExercise. It returns that same exercise object.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import app.model2.TimeOfDay;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetRestTimeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WorkoutExerciseViewModel viewModel;
   public final TimeOfDay newValue;

   public SetRestTimeJob(WorkoutExerciseViewModel viewModel, TimeOfDay newValue, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.newValue = newValue;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetRestTimeJob(this.viewModel, this.newValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetRestTimeJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      WorkoutExerciseItem exercise = this.viewModel.currentExercise;
      TimeOfDay newValue = this.newValue;
      // Both checks run before anything changes, so a null value or a null current exercise throws
      // and the exercise keeps its old rest time.
      Intrinsics.checkNotNullParameter(newValue, "newValue");
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      TimeOfDay time = (TimeOfDay)newValue;
      int hours = time.hours;
      // Rest time is stored in seconds
      exercise.setRestTime(time.minutes * 60 + hours * 3600 + time.seconds);
      return exercise;
   }
}
