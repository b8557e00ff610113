/*
 * Shows the search drawable as a Material icon with a fixed Spanish description, and exposes it as
 * a composable lambda through content.
 */
package app.theme2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object SearchIconItem {

    @Composable
    fun renderSearchIcon() {
        Icon(
            painter = painterResource(R.drawable.ic_search_icon),
            contentDescription = "Icono de búsqueda",
        )
    }

    val content: @Composable () -> Unit = { renderSearchIcon() }
}
