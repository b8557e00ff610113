package app.ui.popup

import units.Interval
import units.Scale

/** Computes a time in ticks from an interval, a value and a time in the given scale. */
interface TimeComputer {
    fun computeTime(interval: Interval, value: Long, scale: Scale, time: Long): Long
}
