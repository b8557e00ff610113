/*
 * Sends the workout's name, favourite flag and photo to the repository for workoutId. It then
 * either marks the dashboard state as saved and wipes the app's Pictures folder, or asks the view
 * model to show an error.
 */
package workout2

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

// Saves the template on the IO dispatcher; on success the local "Pictures" folder is cleared.
private suspend fun clearPicturesSuspend(viewModel: SaveViewModel) {
    val requestTask = withContext(Dispatchers.IO) {
        // Only name, favourite flag and base64 photo are set on the new template.
        val newWorkout = MyWorkoutTemplate(
            name = viewModel.workout.name,
            isFavorite = viewModel.workout.isFavorite,
            base64photo = viewModel.workout.base64photo
        )
        viewModel.workoutRepository.updateMyWorkoutTemplate(
            workoutId = viewModel.workoutId,
            myWorkoutTemplate = newWorkout
        )
    }

    if (requestTask is SuccessResult) {
        viewModel.uiState.k(DashboardState(isSaved = true))

        // A missing folder is created first and then removed again below.
        val imgDir = File(viewModel.context.filesDir, "Pictures")
        if (!imgDir.exists()) {
            imgDir.mkdir()
        }

        if (imgDir.isDirectory) {
            val children = imgDir.listFiles()
            if (children != null) {
                for (child in children) {
                    // File.delete returns false instead of throwing, so a non-empty subfolder
                    // stays, and the final folder delete then also fails quietly.
                    child.delete()
                }
            }
            imgDir.delete()
        }
    } else {
        // Any result other than SuccessResult takes this path, not only ErrorResult.
        viewModel.updateUiState(showError = true)
    }
}
