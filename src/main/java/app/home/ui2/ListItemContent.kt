/*
 * Defines reusable item bodies for lazy lists. There are two centered header texts, each using a
 * string resource and a typography style, and several fixed-size spacers used as gaps and bottom
 * padding.
 */
package app.home.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.typography.headlineStyle as headlineTextStyle
import app.typography.titleStyle as titleTextStyle

/**
 * Spans the full width so the centered alignment applies across the row. It adds 16dp side padding
 * and 48dp above and below.
 */
val centeredHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(2131953175),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 48.dp),
        textAlign = TextAlign.Center,
        style = headlineTextStyle(),
    )
}

/**
 * Gives a fixed 150dp vertical gap. Its width is left to the parent.
 */
val tallSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(150.dp))
}

/**
 * Pads 32dp on every side and does not fill the width, so centering applies only within the text's
 * own bounds.
 */
val paddedHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(2131953402),
        modifier = Modifier.padding(32.dp),
        textAlign = TextAlign.Center,
        style = titleTextStyle(),
    )
}

val footerSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(150.dp))
}

/**
 * size sets both width and height to 12dp, unlike the height-only spacers.
 */
val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(12.dp))
}

val listGapItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(12.dp))
}

/**
 * Reserves 54dp of height at the end of a list.
 */
val bottomBarSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(54.dp))
}
