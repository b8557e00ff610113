/*
 * Returns a copy of the program in which each week whose week value equals the given one has
 * isVisibleProgram flipped. All other weeks are kept as they are.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks

internal class ProgramWeekVisibilityToggle(
    private val program: ZenvoDex,
    private val weeks: ZenvoDexWeeks,
) {
    fun run(): ZenvoDex = program.copy(
        items = program.items.map { week ->
            if (week.week == weeks.week) week.copy(isVisibleProgram = !week.isVisibleProgram)
            else week
        }
    )
}
