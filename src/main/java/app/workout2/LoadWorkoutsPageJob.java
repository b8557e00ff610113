package app.workout2;

import app.mytraining.ui.EditSuperSerieResult;
import workout.editing.WorkoutItemEditor;

/**
 * Applies an edited super serie's name, laps and rest time to the workout items at the given page.
 */
public final class LoadWorkoutsPageJob extends fh.i_2 implements mh.e_2 {
   public final WorkoutViewModel viewModel;
   public final EditSuperSerieResult state;
   public final int page;

   public LoadWorkoutsPageJob(WorkoutViewModel viewModel, EditSuperSerieResult state, int page, dh.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.state = state;
      this.page = page;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new LoadWorkoutsPageJob(this.viewModel, this.state, this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadWorkoutsPageJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      // The returned value is what the editor produces for the current workout items.
      return WorkoutItemEditor.updateSuperSerie(this.page, this.state.name, this.state.numLaps, this.state.resTime, this.viewModel.workoutItems);
   }
}
