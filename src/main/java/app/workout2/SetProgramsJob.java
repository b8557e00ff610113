package app.workout2;

import java.util.List;

import workout.events.ElementsList;

/**
 * Publishes the given elements as an element list in the workout screen state.
 */
public final class SetProgramsJob extends fh.i_2 implements mh.e_2 {
   public final WorkoutViewModel viewModel;
   public final List elements;

   public SetProgramsJob(WorkoutViewModel viewModel, List elements, dh.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.elements = elements;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new SetProgramsJob(this.viewModel, this.elements, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetProgramsJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      Bh.k0_2 screenState = this.viewModel.mutableScreenState;
      ElementsList elementsList = new ElementsList(this.elements);
      // The leading number is a bit mask telling which of the following arguments fall back to
      // their defaults.
      screenState.k(new WorkoutIntegrationState(16317, elementsList, null, false, false, false, false, true, false, false, false, false, false, false));
      return Zg.A_2.a;
   }
}
