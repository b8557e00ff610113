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
        // One shared instance; the lambda captures no state, so a single object serves every call
        // site.
        val instance = StringResourceContent {
            TextBlock(d_2.C0(R.string.exercise_settings_title))
        }
    }
}
