/*
 * The static SyncStatus is the entry point for callers that hold an explicit composer: it picks
 * the modifier from the defaults mask and runs the composable SyncStatus through a lambda cast to
 * (Composer, Int) -> Unit. The composable lays out one row holding a small progress circle and a
 * text, and the text depends only on whether a last sync time was given.
 */
package u5

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R

/** The health tab's sync line while Health Connect's figures load: a progress mark and the last sync time. */
object SyncStatusComposables {
    /** (modifier, last sync in epoch millis (0: never), composer, changed, default): bit 1 of `default` leaves the modifier out. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SyncStatus(modifier: Modifier?, lastSyncTimeMillis: Long, composer: Composer, changed: Int, default: Int) {
        // With the low bit of default set, or with a null modifier, an empty Modifier is used; the
        // body runs with 1 as its changed value.
        val body: @Composable () -> Unit = { SyncStatus((if (default and 1 != 0) null else modifier) ?: Modifier, lastSyncTimeMillis) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    fun SyncStatus(modifier: Modifier, lastSyncTimeMillis: Long) {
        Row(
            modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            // Only a positive time counts as a sync: 0 shows the plain status text.
            val text = if (lastSyncTimeMillis > 0) {
                stringResource(
                    R.string.health_sync_status_last,
                    DateUtils.formatDateTime(LocalContext.current, lastSyncTimeMillis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME),
                )
            } else {
                stringResource(R.string.health_sync_status)
            }
            Text(text)
        }
    }
}
