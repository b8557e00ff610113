/*
 * Maps mode to a single WorkoutEditorViewModel action or a pair of them. Modes 3, 4, 6 and 7 save,
 * modes 1 and 8 cancel editing, and 10 finishes editing. Modes 0 and 5 send to mobile with
 * FROM_BOOKING or ASSIGNED, and modes 2 and 9 refresh before sending with those same origins. Any
 * value outside 0 to 10 confirms from booking.
 */
package app.workout.ui

import workout.WorkoutEditorViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

/**
 * Workout origen acción.
 * @property viewModel App viewModel.
 * @property mode Modo.
 */class WorkoutOriginAction(
    val viewModel: WorkoutEditorViewModel,
    val mode: Int
) : Function0<Unit> {

    override fun invoke() {

        when (mode) {

            0 -> {
                viewModel.sendToMobile(WorkoutMobileOrigin.FROM_BOOKING)
            }

            1 -> {
                viewModel.cancelEditingChanges()
            }

            2 -> {
                // Here refreshWorkout is called before sendToMobile. Mode 9 keeps the same order
                // but uses the ASSIGNED origin.
                viewModel.refreshWorkout()
                viewModel.sendToMobile(WorkoutMobileOrigin.FROM_BOOKING)
            }

            3 -> {
                viewModel.saveWorkout()
            }

            4 -> {
                viewModel.saveWorkout()
            }

            5 -> {
                viewModel.sendToMobile(WorkoutMobileOrigin.ASSIGNED)
            }

            6 -> {
                viewModel.saveWorkout()
            }

            7 -> {
                viewModel.saveWorkout()
            }

            8 -> {
                viewModel.cancelEditingChanges()
            }

            9 -> {
                viewModel.refreshWorkout()
                viewModel.sendToMobile(WorkoutMobileOrigin.ASSIGNED)
            }

            10 -> {
                viewModel.finishEditing()
            }

            else -> {
                // This branch catches every mode outside 0 to 10, including negative values.
                viewModel.confirmFromBooking()
            }
        }
    }
}
