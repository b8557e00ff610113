/*
 * A (Boolean) -> Unit that pushes a new checked state into a CustomCompactSwitch. It sets
 * isChecked, notifies the switch's onCheckedChangeListener if one is set, and requests a layout
 * pass.
 */
package customswitch

import com.zalnerix.common.customutils.CustomCompactSwitch

class CompactSwitchCallback(
    val compactSwitch: CustomCompactSwitch,
    val kind: Int,
) : (Boolean) -> Unit {

    fun applyChecked(checked: Boolean) {
        when (kind) {
            0 -> {
                // Both branches run the same steps. The listener is called after isChecked is set,
                // so it sees the new state.
                compactSwitch.isChecked = checked
                compactSwitch.onCheckedChangeListener?.invoke(checked)
                compactSwitch.requestLayout()
            }
            else -> {
                compactSwitch.isChecked = checked
                compactSwitch.onCheckedChangeListener?.invoke(checked)
                compactSwitch.requestLayout()
            }
        }
    }

    override operator fun invoke(p1: Boolean) = applyChecked(p1)
}
