package chartanimation

import android.animation.TimeInterpolator

/**
 * The easing curves the charts animate with. [DEFAULT] is the linear one a chart's x animation
 * takes when none is given (the phase grows evenly with the elapsed time).
 */
object ChartEasings {
    @JvmField
    val DEFAULT: TimeInterpolator = TimeInterpolator { input -> input }
}
