/*
 * Turns a numeric kind into one action for the workout cancellation flow, which runs when the
 * object is invoked as a no-argument function. Kinds 1, 2, 3, 6 and 7, and any unlisted value,
 * cancel the event held in reasonState with a fixed reason. Kinds 0 and 4 first rewrite the
 * exercise list and then move the dialog on. Kind 5 only clears the reason slot and queues a
 * pending action. reasonState and dialogState are Compose states owned by the caller, and this
 * class steers the dialog by writing to them.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import workout.WorkoutEditorViewModel
import workout.events.ProgramEvent
import workout.editing.WorkoutItemEditor

/**
 * Both public constructors only reorder the same four arguments and forward them here, so callers
 * choose one by parameter position; kind selects the branch in runAction.
 */
class CancellationActions private constructor(
    private val kind: Int,
    private val reasonState: MutableState<Any?>,
    private val repository: WorkoutEditorViewModel,
    private val dialogState: MutableState<Boolean?>,
) : () -> Unit {
    constructor(
        reasonState: MutableState<Any?>,
        repository: WorkoutEditorViewModel,
        dialogState: MutableState<Boolean?>,
        kind: Int,
    ) : this(kind, reasonState, repository, dialogState)

    constructor(
        repository: WorkoutEditorViewModel,
        reasonState: MutableState<Any?>,
        dialogState: MutableState<Boolean?>,
        kind: Int,
    ) : this(kind, reasonState, repository, dialogState)

    override fun invoke() {
        this.runAction()
    }

    fun runAction() {
        when (this.kind) {
            0 -> {
                // The current exercise list goes through
                // WorkoutItemEditor.completePendingExercises, and the returned list is handed to
                // setAllExerciseToPending before any dialog state changes.
                repository.setAllExerciseToPending(
                    WorkoutItemEditor.completePendingExercises(repository.getExercises()),
                )
                // Sets the reason slot to false and dialogState to true, unlike the cancel
                // branches, which set both to null.
                reasonState.value = false
                dialogState.value = true
            }

            // Kinds 1 and 6 use the same reason, as do 2 and 7, and so do 3 and every unlisted
            // kind.
            1 -> {
                this.cancelWith(CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
            }

            2 -> {
                this.cancelWith(CancellationReasonWorkout.BE_INJURED)
            }

            3 -> {
                this.cancelWith(CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
            }

            4 -> {
                this.repository.setAllExerciseToPending(
                    WorkoutItemEditor.completePendingExercises(this.repository.getExercises()),
                )
                this.reasonState.value = false
                // Does the same exercise rewrite as kind 0, but instead of writing dialogState it
                // passes that state, with the view model, into the pending action event.
                this.repository.setPendingActionEvent(ChatRepository(this.repository, this.dialogState, 3))
            }

            // Kind 5 skips the exercise rewrite.
            5 -> {
                this.reasonState.value = false
                this.repository.setPendingActionEvent(ChatRepository(this.repository, this.dialogState, 4))
            }

            6 -> {
                this.cancelWith(CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
            }

            7 -> {
                this.cancelWith(CancellationReasonWorkout.BE_INJURED)
            }

            else -> {
                this.cancelWith(CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
            }
        }
    }

    private fun cancelWith(reason: CancellationReasonWorkout) {
        // The cast requires the slot to hold a ProgramEvent or null.
        val event = this.reasonState.value as ProgramEvent?
        if (event != null) {
            repository.handleCancellationAction(event, reason)
        }
        // Nulling both states ends the flow whether or not an event was handled.
        reasonState.value = null
        dialogState.value = null
    }
}
