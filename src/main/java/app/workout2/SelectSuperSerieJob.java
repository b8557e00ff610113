package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import workout.events.SuperSerieOnly;

/**
 * Publishes a single super serie as the workout screen state.
 */
public final class SelectSuperSerieJob extends fh.i_2 implements mh.e_2 {
   public final WorkoutViewModel viewModel;
   public final WorkoutSuperSerieItem item;

   public SelectSuperSerieJob(WorkoutViewModel viewModel, WorkoutSuperSerieItem item, dh.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new SelectSuperSerieJob(this.viewModel, this.item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SelectSuperSerieJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      Bh.k0_2 screenState = this.viewModel.mutableScreenState;
      SuperSerieOnly superSerie = new SuperSerieOnly(this.item);
      // The leading number is a bit mask of arguments left at their defaults; it differs from the
      // element list case.
      screenState.k(new WorkoutIntegrationState(16253, superSerie, null, false, false, false, false, false, true, false, false, false, false, false));
      return Zg.A_2.a;
   }
}
