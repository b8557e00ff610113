/*
 * Queries three resume sources through the loader and folds them into one ChatRepository status.
 * Each check runs its load on the IO dispatcher and maps success to PREVIOUS_TRAINING, one
 * specific error code to FREE, and any other error to ERROR_REQUEST. getResumeStatus runs the
 * three checks one after another and combines them.
 */
package workout.resume

import app.repository2.WorkoutResumeLoader
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import workout.events.ChatRepository
import kotlinx.coroutines.withContext

class WorkoutResumeChecker(
    private val workoutResumeRepository: WorkoutResumeLoader,
) : HasPreviousTrainingController{

    /** The checker's outcomes under the names of the workout detail screen. */
    object ResumeStatus {
        @JvmField val TRAINING_NOT_FOUND = ChatRepository.ERROR_REQUEST
        @JvmField val TRAINING_FOUND = ChatRepository.PREVIOUS_TRAINING
    }

    override suspend fun getPreviousTrainingStatus(): ChatRepository {
        val workoutResume = withContext(Dispatchers.IO) {
            workoutResumeRepository.loadProgramResume()
        }
        return when (workoutResume) {
            is SuccessResult -> {
                ChatRepository.PREVIOUS_TRAINING
            }
            is ErrorResult -> {
                // A null payload or any code other than 204 fails this test and yields
                // ERROR_REQUEST.
                val errorData = workoutResume.data as ErrorData?
                if (errorData?.code == 204) {
                    ChatRepository.FREE
                } else {
                    ChatRepository.ERROR_REQUEST
                }
            }
        }
    }

    override suspend fun getResumeCheckStatus(): ChatRepository {
        val workoutResume = withContext(Dispatchers.IO) {
            workoutResumeRepository.loadWorkoutResume()
        }
        return when (workoutResume) {
            is SuccessResult -> {
                ChatRepository.PREVIOUS_TRAINING
            }
            is ErrorResult -> {
                // In this check code 1001, not 204, is the one that maps to FREE.
                val errorData = workoutResume.data as ErrorData?
                if (errorData?.code == 1001) {
                    ChatRepository.FREE
                } else {
                    ChatRepository.ERROR_REQUEST
                }
            }
        }
    }

    override suspend fun getFreeCheckStatus(): ChatRepository {
        return when (
            val workoutFreeResume = withContext(Dispatchers.IO) {
                workoutResumeRepository.loadWorkoutV2Resume()
            }
        ) {
            is SuccessResult -> {
                ChatRepository.PREVIOUS_TRAINING
            }
            is ErrorResult -> {
                val errorData = workoutFreeResume.data as ErrorData?
                if (errorData?.code == 204) {
                    ChatRepository.FREE
                } else {
                    ChatRepository.ERROR_REQUEST
                }
            }
        }
    }
    /**
     * The three suspending checks run in sequence, so the total wait is the sum of the three
     * loads.
     */
    override suspend fun getResumeStatus(): ChatRepository {
        val uPrevious = getResumeCheckStatus()
        val uFree = getFreeCheckStatus()
        val uProgram = getPreviousTrainingStatus()
        // FREE only when all three checks agree. For example, FREE, FREE, FREE gives FREE, while
        // FREE, FREE, PREVIOUS_TRAINING falls through to the branches below.
        return if (uPrevious == ChatRepository.FREE &&
            uFree == ChatRepository.FREE &&
            uProgram == ChatRepository.FREE) {
            ChatRepository.FREE
        } else {
            // An error in any single check outranks a found training. For example,
            // PREVIOUS_TRAINING, ERROR_REQUEST, FREE gives ERROR_REQUEST.
            if (uFree == ChatRepository.ERROR_REQUEST ||
                uProgram == ChatRepository.ERROR_REQUEST ||
                uPrevious == ChatRepository.ERROR_REQUEST
            ) {
                ChatRepository.ERROR_REQUEST
            } else {
                // Reached when there is no error and at least one check is not FREE. That check
                // must then be PREVIOUS_TRAINING.
                ChatRepository.PREVIOUS_TRAINING
            }
        }
    }
}
