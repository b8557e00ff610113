package workout2

import android.content.Context
import app.api2.SettingsRepository
import app.result.Result
import app.workout2.WorkoutDetailViewModel
import app.workout3.WorkoutProgramsRepository
import app.workout3.WorkoutRepository
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate

/**
 * The feedback screen's view model (SaveWorkoutSessionActivity): one class under two names, the
 * rate-and-save view model of app.workout2. Koin builds the one of the session's source
 * (app.workout.session.SessionSource): [FeedbackNewViewModel] or [FeedbackEditViewModel].
 */
typealias FeedbackViewModel = WorkoutDetailViewModel

/**
 * The feedback of a workout's session: the session's rating validates the workout, and the workout kept is sent
 * as the member's workout template.
 */
class FeedbackNewViewModel(
    id: String,
    context: Context,
    settings: SettingsRepository,
    workoutRepository: WorkoutRepository,
) : WorkoutDetailViewModel(id, context, settings) {

    private val workouts = workoutRepository

    /** The workout done is validated with the session's rating (WorkoutValidateConfig.rating). */
    override suspend fun sendRating(rate: Int): Result<*> = workouts.validateWorkout(workoutId, rate)

    override suspend fun saveTemplate(template: MyWorkoutTemplate): Result<*> =
        workouts.updateMyWorkoutTemplate(workoutId, template)
}

/** The feedback of a program item's session: the workout kept is sent through the programs repository. */
class FeedbackEditViewModel(
    id: String,
    context: Context,
    settings: SettingsRepository,
    private val programsRepository: WorkoutProgramsRepository,
) : WorkoutDetailViewModel(id, context, settings) {

    override suspend fun saveTemplate(template: MyWorkoutTemplate): Result<*> =
        programsRepository.updateWorkoutTemplate(workoutId, template)
}
