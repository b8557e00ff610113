package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankList;

import java.util.List;

import app.prefs.ExercisesBankPrefs;
import app.workout3.ExercisesBankMapper;

/**
 * Reads the exercise bank cached in preferences and maps it for display.
 */
public final class LoadExercisesBankJob extends fh.i_2 implements mh.e_2 {
   public final ExercisesBankViewModel viewModel;

   public LoadExercisesBankJob(ExercisesBankViewModel viewModel, dh.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final dh.e_2 create(Object value, dh.e_2 completion) {
      return new LoadExercisesBankJob(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadExercisesBankJob)this.create((velvevio.E_2)scope, (dh.e_2)completion)).invokeSuspend(Zg.A_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      eh.a_2 suspended = eh.a_2.COROUTINE_SUSPENDED;
      O5.a_2.S1(result);
      ExercisesBankPrefs prefs = this.viewModel.exercisesBankRepo.localDataSource.prefs;
      String key = prefs.key;
      // A missing key gives null, which is treated as an empty bank.
      String savedJson = prefs.preferences.getString(key, null);
      List exerciseBankData;
      // Saved text that cannot be parsed into data also falls back to an empty list instead of
      // failing.
      if(savedJson == null || (exerciseBankData = ExercisesBankList.Companion.getExerciseBankData(savedJson)) == null) {
         exerciseBankData = ah.s_2.y;
      }

      return ExercisesBankMapper.map(exerciseBankData);
   }
}
