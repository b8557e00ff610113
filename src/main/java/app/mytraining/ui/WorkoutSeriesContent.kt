/*
 * Puts one of two composable calls behind a single Function2 object: a series effort row or a
 * series list, chosen by branch. Only the two secondary constructors can create instances, and
 * each fixes branch together with matching payload types, which the casts in invoke rely on.
 */
package app.mytraining.ui

import app.compose.params.ComposeModifierParams
import app.exercise.ui.SeriesEffortRow
import androidx.compose.runtime.Composer
import app.ui.runtime.updateChangedFlags
import app.workout.ui.WorkoutSeriesList
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

// branch 0: fila de esfuerzo de una serie (SeriesEffortRow); branch 1: lista de series (WorkoutSeriesList).
internal class WorkoutSeriesContent private constructor(
    private val branch: Int,
    private val p1: Any?,
    private val p2: Any?,
    private val alertName: Boolean,
    private val p3: Any?,
    private val unit: Function1<*, Unit>,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    // Rama lista: p1=series, p2=list, p3=modifier, unit=onChange
    internal constructor(
        series: WorkoutSeries,
        list: List<Any?>,
        isEnabled: Boolean,
        modifier: ComposeModifierParams,
        onChange: Function1<Any?, Unit>,
        flags: Int
    ) : this(1, series, list, isEnabled, modifier, onChange, flags)

    // Rama fila: p1=title, p2=effort, unit=onValueChange, p3=onEffortChange
    internal constructor(
        title: String,
        isEnabled: Boolean,
        effort: WorkoutEffortType,
        onValueChange: Function1<String, Unit>,
        onEffortChange: Function1<String, Unit>,
        flags: Int
    ) : this(0, title, effort, isEnabled, onEffortChange, onValueChange, flags)

    override fun invoke(composer: Composer, changed: Int) {
        // Branch 0 comes only from the row constructor; any other value, which the constructors
        // only ever set to 1, draws the list.
        if (this.branch == 0) {
            // The row constructor stores onValueChange in unit and onEffortChange in p3, and this
            // call passes unit then p3. The two callbacks therefore reach SeriesEffortRow in
            // constructor order, with alertName carrying isEnabled.
            SeriesEffortRow(
                this.p1 as String,
                this.alertName,
                this.p2 as WorkoutEffortType,
                this.unit as Function1<String, Unit>,
                this.p3 as Function1<String, Unit>,
                composer, updateChangedFlags(this.flags or 1)
            )
        } else {
            // The list call also ignores changed and sends the stored flags with 1 ORed in.
            WorkoutSeriesList(
                this.p1 as WorkoutSeries,
                this.p2 as List<Any?>,
                this.alertName,
                this.p3 as ComposeModifierParams,
                this.unit as Function1<Any?, Unit>,
                composer, updateChangedFlags(this.flags or 1)
            )
        }
    }
}
