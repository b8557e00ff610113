package app.workout3

import android.content.Context
import api.WorkoutApi
import app.booking.ui4.getEnvironmentString
import app.prefs.ExercisesBankPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.Zaltalin.TgApp.R
import com.google.gson.Gson
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/**
 * The exercises bank: downloaded from the backend and kept as JSON in [ExercisesBankPrefs], from
 * where the exercise pickers read it.
 */
class ExercisesBankRepository(
    private val context: Context,
    private val workoutService: WorkoutApi,
    exercisesBankPrefs: ExercisesBankPrefs,
) {
    /** The copy of the bank kept on the device. */
    class LocalDataSource(@JvmField val prefs: ExercisesBankPrefs) {
        fun save(exercises: List<ExerciseBankItem>) {
            prefs.preferences.edit().putString(prefs.key, Gson().toJson(exercises)).apply()
        }
    }

    @JvmField
    val localDataSource = LocalDataSource(exercisesBankPrefs)

    /**
     * Downloads the bank and stores it on the device. [version] is the bank version the device
     * holds (0 for an empty one, null when unknown); the server answers with the current bank.
     */
    suspend fun fetchExercisesBank(version: Int?): Result<Int> {
        return try {
            val url = context.getEnvironmentString(R.string.base_url) +
                context.getString(R.string.url_get_exercises_bank_versions) +
                (if (version != null) "?version=$version" else "")
            val response = workoutService.getExercisesBankVersions(url).await()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                localDataSource.save(body.exercises)
                SuccessResult(body.version)
            } else {
                ErrorResult(Throwable())
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
