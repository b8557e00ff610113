package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the member's observation on the current exercise and returns it.
 */
public final class SetObservationJob extends fh.i_2 implements mh.e_2 {
   public final WorkoutExerciseViewModel viewModel;
   public final String observation;

   public SetObservationJob(WorkoutExerciseViewModel viewModel, String observation, dh.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.observation = observation;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new SetObservationJob(this.viewModel, this.observation, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetObservationJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      WorkoutExerciseItem exercise = this.viewModel.currentExercise;
      String observation = this.observation;
      // The observation must not be null; an empty string is accepted as is.
      Intrinsics.checkNotNullParameter(observation, "newObservation");
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      exercise.setObservationMember(observation);
      return exercise;
   }
}
