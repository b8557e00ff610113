/*
 * Dispatches one untyped update to WorkoutTimerViewModel according to eventType, which is fixed at
 * construction. Each branch casts the value to the type it expects, so a value of another type
 * throws ClassCastException.
 */
package app.workout.ui

import app.bodyfat.IntervalsData
import app.model2.TimeOfDay
import app.workout2.WorkoutTimerViewModel

/**
 * Filtro estado manejador.
 */class FilterStateHandler(val viewModel: WorkoutTimerViewModel, val eventType: Int) : Function1<Any?, Unit> {
    override fun invoke(update: Any?) {
        when (eventType) {
            // Event types 0, 3 and any unlisted value route through updateType. For example,
            // eventType 7 ends in resetTimer and ignores the type.
            0 -> this.updateType(update as WorkoutTimerType)

            1 -> viewModel.updateIntervals(update as IntervalsData)

            2 -> viewModel.setTimerValue(update as TimeOfDay)

            3 -> this.updateType(update as WorkoutTimerType)

            4 -> {
                // The Pair's first element must be a Boolean. The second is cast to
                // WorkoutTimerType only when first is true.
                val pair = update as Pair<*, *>
                if (pair.first as Boolean) {
                    viewModel.onStartTimer(pair.second as WorkoutTimerType, isResuming = true)
                } else {
                    viewModel.onTimerTick()
                }
            }

            else -> this.updateType(update as WorkoutTimerType)
        }
    }

    /**
     * Actualizar tipo.
     * @param type Tipo.
     */fun updateType(type: WorkoutTimerType) {
        // This keys on the same eventType as invoke, so a direct call with 1, 2 or 4 resets the
        // timer.
        when (eventType) {
            0 -> viewModel.setIntervalType(type)
            3 -> viewModel.onStartTimer(type, isResuming = false)
            else -> viewModel.resetTimer()
        }
    }
}
