/*
 * Saves the PublishViewModel's workout name, favourite flag and photo for workoutId through its
 * repository, used as a WorkoutProgramsRemoteSource. A success marks the dashboard state as saved
 * and empties and removes the app's Pictures folder. Any other result asks the view model to show
 * an error.
 */
package workout2

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.workout3.WorkoutProgramsRemoteSource

// Saves the template on the IO dispatcher; on success the local "Pictures" folder is cleared.
private suspend fun pictureCleanupSuspend(viewModel: PublishViewModel) {
    val requestTask = withContext(Dispatchers.IO) {
        val newWorkout = MyWorkoutTemplate(
            name = viewModel.workout.name,
            isFavorite = viewModel.workout.isFavorite,
            base64photo = viewModel.workout.base64photo
        )
        (viewModel.repository as WorkoutProgramsRemoteSource).updateWorkoutTemplate(
            workoutId = viewModel.workoutId,
            myWorkoutTemplate = newWorkout
        )
    }

    // An error result takes the else branch and leaves the folder untouched.
    if (requestTask is SuccessResult) {
        viewModel.uiState.k(DashboardState(isSaved = true))

        // The folder sits in app-private storage, and if it is absent it is created here only to
        // be deleted below.
        val imgDir = File(viewModel.context.filesDir, "Pictures")
        if (!imgDir.exists()) {
            imgDir.mkdir()
        }

        if (imgDir.isDirectory) {
            val children = imgDir.listFiles()
            if (children != null) {
                for (child in children) {
                    child.delete()
                }
            }
            // Removing the folder succeeds only once it is empty, so if any child could not be
            // deleted, both stay on disk.
            imgDir.delete()
        }
    } else {
        viewModel.updateUiState(showError = true)
    }
}
