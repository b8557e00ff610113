package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Filters routines grouped by fitness objective, keeping the chosen objective ids, or all routines
 * by workout type.
 */
public final class FilterRoutinesJob extends fh.i_2 implements mh.e_2 {
   public final FiltersSelected filtersSelected;
   public final SelfAssignedViewModel viewModel;

   public FilterRoutinesJob(FiltersSelected filtersSelected, SelfAssignedViewModel viewModel, dh.e_2 completion) {
      super(2, completion);
      this.filtersSelected = filtersSelected;
      this.viewModel = viewModel;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new FilterRoutinesJob(this.filtersSelected, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FilterRoutinesJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      // Starts from an empty map, so no objective and no ROUTINES type yields nothing.
      Object routines = ah.t_2.y;
      FiltersSelected filters = this.filtersSelected;
      if(!filters.getObjectiveRoutineSelected().isEmpty()) {
         Map<FitnessObjective, ArrayList<SelfAssignedRoutine>> allRoutines = this.viewModel.listData.getRoutines();
         // A LinkedHashMap keeps the source map's objective order.
         Map selected = new LinkedHashMap();
         for(Map.Entry entry : allRoutines.entrySet()) {
            List<Integer> objectiveIds = filters.getObjectiveRoutineSelected();
            int id = ((FitnessObjective)entry.getKey()).getId();
            // Selection is by objective id; an id with no matching objective is ignored.
            if(objectiveIds.contains(Integer.valueOf(id))) {
               selected.put(entry.getKey(), entry.getValue());
            }
         }
         routines = selected;
      } else {
         // With no objective selected, a ROUTINES workout type returns the full map unfiltered.
         if(filters.getWorkoutType().contains(WorkoutType.ROUTINES)) {
            routines = this.viewModel.listData.getRoutines();
         }

      }

      return routines;
   }
}
