package app.theme2

import app.activity.RegisterActivityViewModel
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**
 * Item-selection callbacks.
 *
 * Mode 0: forwards a [Sport] to [RegisterActivityViewModel.registerActivityOrSport].
 * Mode 1: forwards an [Activity] to [RegisterActivityViewModel.registerActivityOrSport].
 */
class SelectionHandler(
    val viewModel: RegisterActivityViewModel,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            // Any mode other than 0 is treated as an activity, so a non-Activity argument throws
            // ClassCastException.
            0 -> viewModel.registerActivityOrSport(sport = arg as Sport)
            else -> viewModel.registerActivityOrSport(activity = arg as Activity)
        }
    }
}
