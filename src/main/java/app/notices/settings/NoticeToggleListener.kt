/*
 * A checked-state callback for the notification notices settings screen. It makes the fragment's
 * container visible, then starts a coroutine in the view model's viewModelScope to apply the new
 * state, so the work is cancelled when that view model is cleared.
 */
package app.notices.settings

import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.Helpers
import app.notices.viewmodel.NoticesToggleJob
import app.notices.viewmodel.NotificationsToggleJob
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment
import kotlinx.coroutines.launch

class NoticeToggleListener(
    val fragment: NotificationNoticesSettingsFragment,
    val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        when (kind) {
            // Kind 0 records isChecked in showNotices before launching NotificationsToggleJob. Any
            // other kind leaves that field alone and launches NoticesToggleJob.
            0 -> {
                fragment.binding.container.visibility = View.VISIBLE
                val viewModel = fragment.viewModel
                viewModel.showNotices = isChecked
                (viewModel.viewModelScope).launch(block = NotificationsToggleJob(viewModel, isChecked, null))
            }
            else -> {
                fragment.binding.container.visibility = View.VISIBLE
                val viewModel = fragment.viewModel
                (viewModel.viewModelScope).launch(block = NoticesToggleJob(viewModel, isChecked, null))
            }
        }
    }
}
