/*
 * A single shared instance of arity 1 serves wherever a ChartModel callback must do nothing.
 */
package ui.chart

import kotlin.jvm.internal.Lambda

/** `{ }` no-op lambda taking a [ChartModel]. */
internal class ChartNoOpLambda(arity: Int) : Lambda<Unit>(arity), (ChartModel) -> Unit {
    override fun invoke(p1: ChartModel) {}

    companion object {
        @JvmField
        val INSTANCE = ChartNoOpLambda(1)
    }
}
