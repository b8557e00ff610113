/*
 * Holds three fixed composable lambdas that each show one string resource as Text. Only the
 * default one passes its string through Padder.pad with an asterisk.
 */
package app.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose3.Padder

object ThemedContentLambda {

    /**
     * JvmField exposes each lambda as a plain static field with no getter.
     */
    @JvmField
    val defaultContent: @Composable () -> Unit = {
        Text(Padder.pad(stringResource(R.string.shield_application_text), "*"))
    }

    @JvmField
    val secondaryContent: @Composable () -> Unit = {
        Text(stringResource(R.string.encrypt_database))
    }

    @JvmField
    val tertiaryContent: @Composable () -> Unit = {
        Text(stringResource(R.string.clear_media_data))
    }
}
