/*
 * Draws one of two fixed text rows in a lazy list: kind 0 is a header with header style and
 * resource-based padding, and any other kind is a footer with subheader style and 16 dp horizontal
 * padding. Both texts come from string resources and fill the row width with left alignment. The
 * companion holds one shared instance of each kind, so callers can pass the same lambda object to
 * item builders.
 */
package app.centers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.headerTextStyle
import theme.subheaderTextStyle

class LazyItemText(private val kind: Int): @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val modifier: Modifier = Modifier
        when (kind) {
            0 -> {
                Text(
                    modifier = modifier.fillMaxWidth().padding(
                        top = dimensionResource(2131165632),
                        start = dimensionResource(2131165630),
                        end = dimensionResource(2131165631),
                        bottom = 16.dp,
                    ),
                    text = stringResource(2131953107),
                    textAlign = TextAlign.Left,
                    style = headerTextStyle(),
                )
            }
            else -> {
                Text(
                    modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = stringResource(2131953108),
                    textAlign = TextAlign.Left,
                    style = subheaderTextStyle(),
                )
            }
        }
    }

    companion object {
        val headerItem = LazyItemText(0)
        val footerItem = LazyItemText(1)
    }
}
