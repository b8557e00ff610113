package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import app.model2.TimeOfDay;
import app.model2.TimeValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a new rest time on the current exercise, which is then returned.
 */
public final class SetRestTimeJob extends fh.i_2 implements mh.e_2 {
   public final WorkoutExerciseViewModel viewModel;
   public final TimeValue newValue;

   public SetRestTimeJob(WorkoutExerciseViewModel viewModel, TimeValue newValue, dh.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.newValue = newValue;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new SetRestTimeJob(this.viewModel, this.newValue, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetRestTimeJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      WorkoutExerciseItem exercise = this.viewModel.currentExercise;
      TimeValue newValue = this.newValue;
      Intrinsics.checkNotNullParameter(newValue, "newValue");
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      // The value must be a TimeOfDay or the cast throws.
      TimeOfDay time = (TimeOfDay)newValue;
      int hours = time.hours;
      // Rest time is stored in seconds
      exercise.setRestTime(time.minutes * 60 + hours * 3600 + time.seconds);
      return exercise;
   }
}
