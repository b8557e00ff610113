/*
 * Runs as a coroutine body that reads the exercises bank saved as a JSON string in preferences,
 * parses it and returns the list after passing it through ExercisesBankMapper.map. It reaches the
 * stored data through the view model's repository and that repository's local data source. Missing
 * data is treated as an empty bank.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankList;

import java.util.List;

import app.prefs.ExercisesBankPrefs;
import app.workout3.ExercisesBankMapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadExercisesBankJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ExercisesBankViewModel viewModel;

   public LoadExercisesBankJob(ExercisesBankViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadExercisesBankJob(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadExercisesBankJob)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      ExercisesBankPrefs prefs = this.viewModel.exercisesBankRepo.localDataSource.prefs;
      String key = prefs.key;
      String savedJson = prefs.preferences.getString(key, null);
      List exerciseBankData;
      // Falls back to an empty list when nothing is stored under the key and also when parsing the
      // stored string yields null, so the mapper always receives a list.
      if(savedJson == null || (exerciseBankData = ExercisesBankList.Companion.getExerciseBankData(savedJson)) == null) {
         exerciseBankData = CollectionsKt.emptyList();
      }

      return ExercisesBankMapper.map(exerciseBankData);
   }
}
