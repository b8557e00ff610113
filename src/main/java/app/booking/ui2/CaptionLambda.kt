/*
 * Builds a lazy-list item that shows one centered, full-width caption with 16dp padding, picking
 * one of two string resources by isActive.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.captionStyle

/**
 * Returns the content instead of composing it, so a caller can hand it directly to a lazy list
 * item.
 */
fun captionItem(isActive: Boolean): @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(if (isActive) 2131953183 else 2131953184),
        Modifier.fillMaxWidth().padding(16.dp),
        textAlign = TextAlign.Center,
        style = captionStyle(),
    )
}
