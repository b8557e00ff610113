/*
 * Supplies the Compose content of SoltaNixSyncActivity as a (Composer, Int) function, with the
 * layout picked by id. Id 0 fills the screen with a scrollable column on a fixed background color.
 * That column hosts the DialogSoltaNixSyncBinding view, whose binding is passed to
 * ScreenActionHandler 29 with the activity. Any other id renders that same id-0 content inside
 * ThemedContent.
 */
package profile.fitsync

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.booking.ui4.ThemedContent
import app.ui.callbacks.ScreenActionHandler
import com.zalnerix.profile.R
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity

class FitSyncContent(
    private val id: Int,
    private val activity: SoltaNixSyncActivity,
) : (Composer, Int) -> Unit {
    /** As SoltaNixSyncActivity builds it: (activity, id), then composes it with the activity's composer. */
    constructor(activity: SoltaNixSyncActivity, id: Int) : this(id, activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The unchecked cast relies on a no-argument composable lambda being invokable with a
        // Composer and an int of change flags. The caller's changed value is passed through as is.
        val content: @Composable () -> Unit = { renderContent() }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun renderContent() {
        when (id) {
            0 -> {
                val composable = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.whiteWithWhiteHalftone))
                    .verticalScroll(rememberScrollState())
                Column(
                    modifier = composable
                ) {
                    // The third argument is the update block, which runs with the inflated binding
                    // as receiver. Each run builds a new ScreenActionHandler for that binding.
                    AndroidViewBinding(
                        DialogSoltaNixSyncBindingInflater.inflater,
                        Modifier.fillMaxSize(),
                        { ScreenActionHandler(29, activity).invoke(this) })
                }
            }
            else -> {
                // Wraps the plain content (id 0) in the app theme
                ThemedContent {
                    FitSyncContent(0, activity).renderContent()
                }
            }
        }
    }
}
