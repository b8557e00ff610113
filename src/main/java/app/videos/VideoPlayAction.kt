/*
 * Click action that opens a video's URL. Kind 0 only opens it through the view model's settings
 * repository. Other kinds open it with the current settings and, when openVideoUrl returns true,
 * launch launchPlay on the view model's scope. A video without a URL does nothing.
 */
package app.videos

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.common.openVideoUrl
import com.zalnerix.common.entities.api.Video
import kotlinx.coroutines.launch
import service.ServiceViewModel

class VideoPlayAction(
    val context: Context,
    val videoState: Video,
    val viewModel: ServiceViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val url = videoState.url ?: return
                openVideoUrl(
                    viewModel.settingsRepository,
                    context,
                    url
                )
            }
            //region needs service/ViewModelHolder.kt
            else -> {
                // A null URL returns before openVideoUrl runs, so no play is launched either.
                val url = videoState.url ?: return
                val correctUrl = openVideoUrl(
                    viewModel.repository.settings.current(),
                    context,
                    url
                )
                if (correctUrl) {
                    // isViewed is read before the launch, so the coroutine gets the state at click
                    // time rather than a later one.
                    val isViewed = viewModel.uiState.value.second.isViewed
                    viewModel.viewModelScope.launch {
                        viewModel.launchPlay(true, isViewed)
                    }
                }
            }
            //endregion
        }
    }
}
