/*
 * Exposes one shared composable instance that renders the exercise settings title string resource
 * in a Material 3 Text, looked up at composition.
 */
package app.ui.workoutsettings

import androidx.compose.runtime.Composable
import app.booking.ui3.TextBlock
import com.bumptech.glide.d_2

/**
 * Contenido composable que muestra un texto de recurso.
 */
internal fun interface StringResourceContent {

    @Composable
    operator fun invoke()

    companion object {
        val instance = StringResourceContent {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.exercise_settings_title))
        }
    }
}
