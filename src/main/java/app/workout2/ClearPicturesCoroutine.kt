/*
 * Saves the current workout template through the repository on the IO dispatcher, then reports the
 * outcome as a RateAndSaveEvents on the view model's events. On success it empties and removes the
 * Pictures folder under the app's files directory before posting saved; any non-success result
 * posts onSaveError and leaves the folder alone.
 */
package app.workout2

import android.content.Context
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClearPicturesCoroutine(
    private val context: Context,
    private val viewModel: WorkoutDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val workoutResult = withContext(Dispatchers.IO) {

            val workout = viewModel.workoutState

            viewModel.workoutRepository.updateMyWorkoutTemplate(
                viewModel.workoutId,
                MyWorkoutTemplate(
                    name = workout.name.orEmpty(),
                    isFavorite = workout.isFavorite,
                    base64photo = viewModel.currentSerieId
                )
            )
        }
        if (workoutResult is SuccessResult) {
            // Clear folder pictures
            val productDir = File(context.filesDir, "Pictures")
            if (!productDir.exists()) {
                productDir.mkdir()
            }
            if (productDir.isDirectory) {
                // listFiles returns null when the folder cannot be listed, so the safe call then
                // skips deleting its entries.
                productDir.listFiles()?.forEach { item ->
                    item.delete()
                }
                productDir.delete()
            }
            viewModel.events.value = RateAndSaveEvents(saved = true)
        } else {
            viewModel.events.value = RateAndSaveEvents(onSaveError = true)
        }
    }
}
