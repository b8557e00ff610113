/*
 * Supplies a sheet body as a plain (Composer, Int) function. invoke wraps the private Content
 * composable in a lambda and runs it with the caller's composer. Content shows an install title, a
 * description and a full-width button, and the button's click calls openStore to launch the store
 * page.
 */
package app.health2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R

/**
 * The health tab's sheet content that opens an outside app (kind 1: Health Connect is missing, its
 * store page installs it), handed to the tab's sheet by SettingsSyncEffect.
 */
class ExternalAppOpener(val context: Context, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The composable lambda is cast to its runtime (Composer, Int) shape so it can run on the
        // composer passed in. It is called with a fixed changed value of 1 rather than the
        // incoming changed.
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.health_connect_install_title), style = MaterialTheme.typography.h6)
            Text(stringResource(R.string.health_connect_install_description))
            Button(onClick = ::openStore, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.health_connect_install))
            }
        }
    }

    private fun openStore() {
        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and starting an
        // activity from a non-activity context without it throws.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
