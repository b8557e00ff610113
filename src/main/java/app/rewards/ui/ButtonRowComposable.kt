/*
 * Wraps one of two composables in a class so the chosen call can be stored and invoked later. The
 * four constructor values are fixed when the object is created and are forwarded unchanged on each
 * composition.
 */
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bodyfat.ScreenComposables
import app.ui4.ContentHost

// Mode 0 shows the titled section, any other mode the date range field.
class ButtonRowComposable(
    private val label: Modifier,
    private val text: String,
    private val content: @Composable () -> Unit,
    private val mode: Int
) {

    @Composable
    operator fun invoke() {
        // Any nonzero mode, not just 1, reaches the else branch.
        when (mode) {
            0 -> ScreenComposables.showTitledSection(
                this.label,
                text,
                this.content
            )
            else ->
                ContentHost.DateRangeField(
                    modifier = this.label,
                    value = text,
                    onValueChange = this.content
                )
        }
    }

}
