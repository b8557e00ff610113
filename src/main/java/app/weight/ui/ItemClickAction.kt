/*
 * Invoking this action hands the item's idItemWeightData to the callback; both branches of the
 * kind switch make the same call, so kind changes nothing.
 */
package app.weight.ui

import app.weight.WeightHistoryTypeItem

class ItemClickAction(
    val callback: Function1<String, Unit>,
    val item: WeightHistoryTypeItem,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                this.callback.invoke(item.idItemWeightData)
            }
            else -> {
                this.callback.invoke(item.idItemWeightData)
            }
        }
    }
}
