/*
 * Returns a threshold in pixels: PanelThreshold converted with a SlidingPanelState's density when
 * kind is 0, and DrawerThreshold with a SideDrawerState's density otherwise.
 */
package app.ui.compose3

class FloatSupplierLambda(
    val kind: Int,
    val source: Any
) : () -> Float {
    override fun invoke(): Float {
        return when (kind) {
            0 -> with((source as SlidingPanelState).requireDensity()) { PanelThreshold.toPx() }
            else -> with((source as SideDrawerState).requireDensity()) { DrawerThreshold.toPx() }
        }
    }
}
