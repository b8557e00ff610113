/*
 * Loads the routine session for id on the IO dispatcher and posts its data to workoutLiveData, or
 * null on ErrorResult.
 */
package app.obsalin.viewmodel

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ObsaLinRepository.LoadWorkoutResultSuspend(id: Int) {
    val result = withContext(Dispatchers.IO) {
        LoadWorkoutSuspend(id)
    } as Result<*>

    // Any other Result kind leaves workoutLiveData untouched.
    when (result) {
        is SuccessResult -> workoutLiveData.value = result.data
        is ErrorResult -> workoutLiveData.value = null
    }
}
