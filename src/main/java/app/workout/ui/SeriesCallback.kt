/*
 * No-argument click action that passes the captured series to the captured callback, with kind
 * deciding which nulls are tolerated.
 */
package app.workout.ui

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class SeriesCallback private constructor(
    private val kind: Int,
    private val series: WorkoutSeries?,
    private val onSeries: ((WorkoutSeries?) -> Unit)?,
) : () -> Unit {
    /**
     * The two-argument constructor always uses kind 1.
     */
    constructor(series: WorkoutSeries?, onSeries: ((WorkoutSeries?) -> Unit)?) : this(1, series, onSeries)

    constructor(onSeries: ((WorkoutSeries?) -> Unit)?, series: WorkoutSeries?, kind: Int) : this(kind, series, onSeries)

    override fun invoke() {
        this.select()
    }

    fun select() {
        when (this.kind) {
            0 -> this.onSeries!!.invoke(this.series)
            // Kind 1 calls back only for a non-null series but still needs a callback; kind 0 and
            // unlisted kinds need a callback and pass the series even when it is null.
            1 -> if (this.series != null) {
                this.onSeries!!.invoke(this.series)
            }
            // Kind 2 is the only branch that tolerates a null callback.
            2 -> if (this.onSeries != null) {
                this.onSeries.invoke(this.series)
            }
            else -> this.onSeries!!.invoke(this.series)
        }
    }
}
