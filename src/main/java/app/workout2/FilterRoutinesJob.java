/*
 * Runs as a coroutine body that narrows the view model's routines map, keyed by FitnessObjective,
 * to the objectives selected in the filters, and returns the map. Selected objective ids take
 * priority. With none selected, the result is the full routines map when the workout types include
 * ROUTINES, and an empty map otherwise.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected;
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective;
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine;
import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FilterRoutinesJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FiltersSelected filtersSelected;
   public final SelfAssignedViewModel viewModel;

   public FilterRoutinesJob(FiltersSelected filtersSelected, SelfAssignedViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.filtersSelected = filtersSelected;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FilterRoutinesJob(this.filtersSelected, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FilterRoutinesJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // Empty by default, and this is the result when no objective is selected and ROUTINES is not
      // among the workout types.
      Object routines = MapsKt.emptyMap();
      FiltersSelected filters = this.filtersSelected;
      if(!filters.getObjectiveRoutineSelected().isEmpty()) {
         Map<FitnessObjective, ArrayList<SelfAssignedRoutine>> allRoutines = this.viewModel.listData.getRoutines();
         // A LinkedHashMap keeps the chosen entries in the source map's iteration order. Each
         // value is the same list object as in the source map.
         Map selected = new LinkedHashMap();
         for(Map.Entry entry : allRoutines.entrySet()) {
            List<Integer> objectiveIds = filters.getObjectiveRoutineSelected();
            int id = ((FitnessObjective)entry.getKey()).getId();
            // Keys are matched by their int id. For selected ids [2] and objectives with ids 1, 2
            // and 3, only the entry for id 2 remains.
            if(objectiveIds.contains(Integer.valueOf(id))) {
               selected.put(entry.getKey(), entry.getValue());
            }
         }
         routines = selected;
      } else {
         if(filters.getWorkoutType().contains(WorkoutType.ROUTINES)) {
            routines = this.viewModel.listData.getRoutines();
         }

      }

      return routines;
   }
}
