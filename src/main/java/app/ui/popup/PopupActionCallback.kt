/*
 * Holds five untyped arguments and a variant, and casts the arguments to what that variant expects
 * only when invoked. The actions are: pushing popup parameters into a
 * HistoricalSessionsContinuation, dispatching on a Schedule's state, launching sheet-opening
 * coroutines, and updating dropdown state for a topic or statistics-range choice. An argument set
 * that does not match its variant fails with ClassCastException at invoke time, not at
 * construction.
 */
package app.ui.popup

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.content.Context
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import exercises.OpenSheetTask
import models.ExerciseSheet
import models.SheetContent
import models.StatisticsRange
import models.SuperserieExerciseSheet
import screens.ScreenModel
import sheets.SheetLaunchTask
import workout.ExerciseRowItem
import workout.WorkoutSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.launch

/**
 * No-argument callbacks used by the popup and by several screens; [variant] selects the action.
 */
class PopupActionCallback(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val variant: Int,
) : Function0<Unit> {

    /**
     * Reorders its parameters to fit variants 3 and 4. onChange lands in firstArg, topics in
     * secondArg, selectedState in thirdArg, topic in fourthArg and openState in fifthArg.
     */
    constructor(
        topic: String,
        onChange: Function<*>,
        topics: List<*>,
        selectedState: MutableState<*>,
        openState: MutableState<*>,
        variant: Int,
    ) : this(onChange, topics, selectedState, topic, openState, variant)

    override fun invoke() {
        when (variant) {
            // Built by PopupHelper.PopupContent from the popup, dismiss callback, properties, test
            // tag and layout direction. fifthArg must be the Z0.k_2 consumed there from
            // LocalLayoutDirection.
            0 -> {
                (firstArg as HistoricalSessionsContinuation).updateParameters(
                    secondArg as (() -> Unit)?,
                    thirdArg as PopupOptions?,
                    fourthArg as String,
                    fifthArg as Z0.k_2
                )
            }
            1 -> {
                val schedule = firstArg as Schedule
                // States 14, 15, and 17 or 18 each run their own no-argument callback. Any other
                // state, for example 16, is passed as an Int to the fifthArg callback, which
                // decides what to do.
                when (schedule.state) {
                    14 -> {
                        (secondArg as () -> Unit).invoke()
                    }
                    15 -> {
                        (thirdArg as () -> Unit).invoke()
                    }
                    17,
                    18 -> {
                        (fourthArg as () -> Unit).invoke()
                    }
                    else -> {
                        val stateAction = fifthArg as (Int) -> Unit
                        stateAction.invoke(schedule.state)
                    }
                }
            }
            // launch returns without waiting for SheetLaunchTask, so the sheet work runs later in
            // scope and is not finished when invoke returns.
            2 -> {
                val scope = firstArg as CoroutineScope
                val sheetState = secondArg as ModalBottomSheetState
                val screenModel = thirdArg as ScreenModel
                val state = fourthArg as State<*>
                val context = fifthArg as Context

                (scope).launch(block = SheetLaunchTask(
                    sheetState,
                    screenModel,
                    state,
                    context,
                    null
                ))
            }

            // The dropdown open flag is toggled, so it must already hold a non-null Boolean. With
            // topics ["A", "B"] and topic "B", the callback receives 1; a topic missing from the
            // list yields -1.
            3 -> {
                val tabTopicState = thirdArg as MutableState<Any?>
                val topic = fourthArg as String

                tabTopicState.value = topic
                val openDropDown = fifthArg as MutableState<Any?>
                openDropDown.value = !(openDropDown.value as Boolean)

                val topics = secondArg as List<String>
                val onTopicSelected = firstArg as (Int) -> Unit
                onTopicSelected(topics.indexOf(topic))
            }

            // Unlike variant 3, this closes the dropdown outright instead of toggling it.
            4 -> {
                val tabTopicState = thirdArg as MutableState<Any?>
                tabTopicState.value = fourthArg as String
                val openDropDown = fifthArg as MutableState<Any?>
                openDropDown.value = false

                val onValueStatisticsOptions = firstArg as (String?, Any?) -> Unit
                val selectedValue = tabTopicState.value as String?
                val options = secondArg as List<String?>
                // indexOf returns -1 when the stored value is missing from options, which falls to
                // the else branch and yields ONE_MONTH. A fifth or later option does the same. For
                // example, index 2 maps to THREE_MONTH.
                val selectedIndex = options.indexOf(tabTopicState.value as String?)
                // Option positions run from the longest range down to one month
                val range = when (selectedIndex) {
                    3 -> StatisticsRange.ONE_MONTH
                    2 -> StatisticsRange.THREE_MONTH
                    1 -> StatisticsRange.SIX_MONTH
                    0 -> StatisticsRange.ONE_YEAR
                    else -> StatisticsRange.ONE_MONTH
                }
                onValueStatisticsOptions.invoke(selectedValue, com.bumptech.glide.c_2.e0(range))
            }
            else -> {
                val sheetContentState = fourthArg as MutableState<Any?>
                val item = firstArg as ExerciseRowItem

                // Both branches pass the selected exercise, or the row's own item when none is
                // selected, to Intrinsics.checkNotNullParameter. Only the sheet type differs.
                val sheetContent: SheetContent = if (item.exerciseItem.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE) {
                    val sheetState = (thirdArg as State<*>).value as WorkoutSheetState
                    Intrinsics.checkNotNullParameter(sheetState.selectedExercise ?: item.exerciseItem, "exercise")
                    SuperserieExerciseSheet()
                } else {
                    val sheetState = (thirdArg as State<*>).value as WorkoutSheetState
                    Intrinsics.checkNotNullParameter(sheetState.selectedExercise ?: item.exerciseItem, "exercise")
                    ExerciseSheet()
                }
                // The content state is written before the open task is launched, so the task never
                // starts while the previous sheet content is still stored.
                sheetContentState.value = sheetContent
                (secondArg as CoroutineScope).launch(block = OpenSheetTask(fifthArg as ModalBottomSheetState, null))
            }
        }
    }
}
