/*
 * Routes one-argument callbacks from the workout editor UI into WorkoutEditorViewModel, with kind
 * picking the branch and state holding the data that the branch reads and then resets. The Any?
 * entry point casts its argument according to kind and hands it to one of three typed methods.
 * Each typed method calls the view model first and clears the shared state afterwards, so the
 * values it needs are read before the reset.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import app.mytraining.ui.EditSuperSerieResult
import app.mytraining.ui.BlockNameState
import app.mytraining.ui.SuperSerieState
import workout.WorkoutEditorViewModel

// kind selects which of the merged callbacks this instance stands for;
// the state holds a Boolean, a BlockNameState or a SuperSerieState depending on it
class BlockNamingCallbacks(
    val viewModel: WorkoutEditorViewModel,
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Kinds 0 and 3 expect a number, kinds 1 and 4 a String, and every other kind an
            // EditSuperSerieResult; an argument of another type makes the cast throw
            // ClassCastException.
            0, 3 -> updateCount((value as Number).toInt())
            1, 4 -> invoke(value as String)
            else -> onSelectionConfirmed(value as EditSuperSerieResult)
        }
    }

    /**
     * Assumes state holds a Boolean, which the unchecked cast does not check.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateCount(count: Int) {
        val flagState = state as MutableState<Boolean>
        when (kind) {
            0 -> {
                flagState.setBooleanState(false)
                // Zero or negative counts become null, so a count of 0 sends null and a count of 3
                // sends position 3.
                viewModel.onPositionChanged(position = if (count > 0) count else null)
            }

            else -> {
                com.bumptech.glide.c_2.k(flagState, false)
                viewModel.onPositionChanged(position = if (count > 0) count else null)
            }
        }
    }

    fun invoke(nameNewBlock: String) {
        when (kind) {
            1 -> {
                // needsName chooses between launchMultipleAction on the selected joint blocks with
                // the new name and createNewBlock with that name alone.
                val needsName = (state.value as BlockNameState).needsName
                if (needsName) {
                    viewModel.launchMultipleAction(
                        idJointBlocksSelected = (state.value as BlockNameState).idJointBlocksSelected,
                        nameNewBlock = nameNewBlock,
                    )
                } else {
                    viewModel.createNewBlock(nameNewBlock = nameNewBlock)
                }
                // Reset only after the view model call, so idJointBlocksSelected is still read
                // from the old state.
                state.value = BlockNameState(false)
            }

            else -> {
                val needsName = (state.value as BlockNameState).needsName
                if (needsName) {
                    viewModel.launchMultipleAction(
                        idJointBlocksSelected = (state.value as BlockNameState).idJointBlocksSelected,
                        nameNewBlock = nameNewBlock,
                    )
                } else {
                    viewModel.createNewBlock(nameNewBlock = nameNewBlock)
                }
                state.value = BlockNameState(false)
            }
        }
    }

    fun onSelectionConfirmed(it: EditSuperSerieResult) {
        when (kind) {
            2 -> {
                // blockIndex must be taken before the state is replaced with a default
                // SuperSerieState below.
                val blockIndex = (state.value as SuperSerieState).blockIndex
                viewModel.selectExerciseInSuperSerie(it, blockIndex)
                state.value = SuperSerieState()
            }

            else -> {
                val blockIndex = (state.value as SuperSerieState).blockIndex
                viewModel.selectExerciseInSuperSerie(it, blockIndex)
                state.value = SuperSerieState()
            }
        }
    }
}
