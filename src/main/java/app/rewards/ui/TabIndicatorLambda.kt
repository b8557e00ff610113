/*
 * Draws a tab indicator under the tab at a fixed index, as a three-argument function invoked with
 * the list of tab positions, a Composer and an Int. invoke casts the first two arguments, and
 * renderTabIndicator looks up that tab's slot, offsets the indicator to it and draws it with the
 * stored color and rounded corners.
 */
package app.rewards.ui

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import runtime.Composer
import shapes.CornerShapes
import widgets.TabDefaults
import widgets.TabSlot

class TabIndicatorLambda(
    @JvmField val indicatorColor: Long,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * An index at or past the end draws nothing, for example index 3 with three tabs. A negative
     * index still reaches the lookup and throws IndexOutOfBoundsException.
     */
    fun renderTabIndicator(tabPositions: List<*>, composer: Composer) {
        if (index >= tabPositions.size) return
        val defaults = TabDefaults.instance
        val currentTabPosition = tabPositions[index] as TabSlot
        // The indicator gets 56f and 0.0f, the stored color and a rounded shape of 10 by 10, with
        // 48 and 4 as trailing flags.
        defaults.indicator(
            TabDefaults.indicatorOffset(currentTabPosition),
            56f,
            0.0f,
            indicatorColor,
            CornerShapes.rounded(10.0f, 10.0f),
            composer,
            48,
            4
        )
    }

    /**
     * Only the first two arguments are cast and passed on; param1 must be a List and param2 a
     * Composer.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any {
        renderTabIndicator(param1 as List<*>, param2 as Composer)
        return Unit
    }
}
