/*
 * Packs several small UI callbacks into one Function1. The caseIndex given at construction picks a
 * branch, which casts the single argument to the type it expects and writes results into the two
 * MutableState holders it was given. A wrong argument type for the chosen case fails with
 * ClassCastException. Cases 8 and 9, and any index not otherwise matched, run the same code.
 */
package app.infotype

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import app.model2.TimeOfDay
import app.mytraining.ui.SuperSerieState
import app.mytraining.ui.WorkoutBlockState
import app.notification2.BindingAdapters
import app.workout.session.CalendarData2
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch; what
 * primaryState and secondaryState hold differs from branch to branch.
 */
class WorkoutListCallbacks(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val textLayoutResult = p1 as TextLayoutResult
                // Runs only while primaryState still holds 0, so the line count is recorded once
                // and later layouts return here; a layout with zero lines stores 0 and leaves the
                // gate open. primaryState must hold a Number or the cast throws.
                if ((primaryState.value as Number).toInt() != 0) return
                val lineCount = textLayoutResult.lineCount
                // One line means no limit (Int.MAX_VALUE), two or more lines cap it at 2; a
                // three-line layout sets secondaryState to 2 and primaryState to 3.
                secondaryState.value = if (lineCount < 2) Int.MAX_VALUE else 2
                primaryState.value = lineCount
            }

            1 -> {
                // Both rating branches set the flag in primaryState and store the value, differing
                // only in converting to Float or Int.
                val newRating = (p1 as Number).toFloat()
                primaryState.value = true
                secondaryState.value = newRating
            }

            2 -> {
                val newRating = (p1 as Number).toInt()
                primaryState.value = true
                secondaryState.value = newRating
            }

            3 -> {
                val checked = p1 as Boolean
                // Each call sets one flag and neither is cleared here, so true followed by false
                // leaves both states true.
                if (checked) primaryState.value = true else secondaryState.value = true
            }

            4 -> {
                val tod = p1 as TimeOfDay
                val cd = primaryState.value as CalendarData2
                // Example: 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725 seconds.
                val totalSeconds = (tod.hours * 3600) + (tod.minutes * 60) + tod.seconds
                // The CalendarData2 held in primaryState is changed in place before a copy is
                // written back, so the previously held object also carries the new values.
                cd.durationSeconds = totalSeconds
                // Zero seconds gives empty text instead of going through formatSeconds.
                cd.durationText = if (totalSeconds == 0) "" else BindingAdapters.formatSeconds(totalSeconds)
                primaryState.value = cd.copy()
                secondaryState.value = false
            }

            in 5..7 -> {
                val tod = p1 as TimeOfDay
                // The same seconds sum as case 4, stored directly as an Int before secondaryState
                // is set to false.
                primaryState.value = (tod.hours * 3600) + (tod.minutes * 60) + tod.seconds
                secondaryState.value = false
            }

            8 -> {
                val item = p1 as WorkoutItem
                // A block item fills primaryState and a super-series item fills secondaryState,
                // each with its rest flag set; any other WorkoutItem subtype changes neither
                // state.
                when (item) {
                    is WorkoutBlockItem ->
                        primaryState.value = WorkoutBlockState(
                            order = item.order,
                            name = item.name,
                            addBlockRest = true,
                            expanded = true
                        )

                    is WorkoutSuperSerieItem ->
                        secondaryState.value = SuperSerieState(
                            addSuperSerieRest = true,
                            order = item.order,
                            name = item.name,
                            numberOfSeries = item.numberOfSeries,
                            restTime = item.restTime
                        )
                }
            }

            9 -> {
                val item = p1 as WorkoutItem
                when (item) {
                    is WorkoutBlockItem ->
                        primaryState.value = WorkoutBlockState(
                            order = item.order,
                            name = item.name,
                            addBlockRest = true,
                            expanded = true
                        )

                    is WorkoutSuperSerieItem ->
                        secondaryState.value = SuperSerieState(
                            addSuperSerieRest = true,
                            order = item.order,
                            name = item.name,
                            numberOfSeries = item.numberOfSeries,
                            restTime = item.restTime
                        )
                }
            }

            else -> {
                // Reached by indexes above 9 or below 0, with the same effect as cases 8 and 9.
                val item = p1 as WorkoutItem
                when (item) {
                    is WorkoutBlockItem ->
                        primaryState.value = WorkoutBlockState(
                            order = item.order,
                            name = item.name,
                            addBlockRest = true,
                            expanded = true
                        )

                    is WorkoutSuperSerieItem ->
                        secondaryState.value = SuperSerieState(
                            addSuperSerieRest = true,
                            order = item.order,
                            name = item.name,
                            numberOfSeries = item.numberOfSeries,
                            restTime = item.restTime
                        )
                }
            }
        }
    }
}
