/*
 * Update callback for the progress-bars binding; its constructor takes the secondary bar's value
 * first, then the primary bar's.
 */
package app.weight.ui

import com.zalnerix.health.databinding.ItemProgressBarsBinding

internal class ProgressBarsProgressSetter(
    private val secondProgress: Int,
    private val firstProgress: Int
) : (ItemProgressBarsBinding) -> Unit {
    override fun invoke(view: ItemProgressBarsBinding) {
        view.secondaryProgress.progress = secondProgress
        view.primaryProgress.progress = firstProgress
    }
}
