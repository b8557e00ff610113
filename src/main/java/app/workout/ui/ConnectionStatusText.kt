/*
 * Draws the input field's label as one of two string resources, chosen by isEnabled, and skips
 * redrawing when the composer reports that nothing changed.
 */
package app.workout.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

class ConnectionStatusText(
    val isEnabled: Boolean,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            Text(stringResource(if (isEnabled) 2131953413 else 2131953129))
        } else {
            composer.skipToGroupEnd()
        }
    }
}
