package app.core

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/**
 * The rule that closes a dialog's header (below the toolbar of the detail and notice dialogs) and
 * a poll card's actions.
 */
@Composable
fun ContentHost() {
    Divider()
}
