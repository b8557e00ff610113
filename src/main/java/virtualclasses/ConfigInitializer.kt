package virtualclasses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.booking.ui4.BookingComposables
import app.login.access.UiCallbackLambda
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesDetailsActivity
import org.koin.androidx.compose.koinViewModel
import service.ServiceViewModel
import service.VideoLoader
import service.VideoState

/**
 * A virtual class opened on its own (VirtualClassesDetailsActivity, started with the video's id
 * under "idVideoKey"): kind 0 loads the video and shows its details; any other kind wraps kind 0
 * in the app's theme.
 */
class ConfigInitializer(private val activity: VirtualClassesDetailsActivity, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private val content: @Composable () -> Unit = { Render() }

    @Composable
    fun Render() {
        when (kind) {
            0 -> {
                val idVideo = activity.intent.getStringExtra("idVideoKey").orEmpty()
                val viewModel: ServiceViewModel = koinViewModel()
                LaunchedEffect(idVideo) { VideoLoader(viewModel, idVideo).load() }
                val state by viewModel.videoState.collectAsState()
                val video = (state as VideoState).video
                // Nothing is drawn until the video has loaded.
                if (video != null) {
                    VirtualClassDetails(video, emptyList(), { UiCallbackLambda(26, activity).invoke() }, { _ -> Unit })
                }
            }

            else -> BookingComposables.ThemedContent { ConfigInitializer(activity, 0).Render() }
        }
    }
}
