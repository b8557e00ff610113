/*
 * Three fixed vertical gaps for lazy list items, each object drawing one Spacer inside
 * LazyItemScope and exposed through content.
 */
package app.theme2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal sealed class SpacerItem {

    object SMALL : app.theme2.SpacerItem() {
        @Composable
        override fun LazyItemScope.renderSpacer() {
            Spacer(
                modifier = Modifier.height(24.dp)
            )
        }
    }

    /**
     * Takes its 40dp from bottom padding on a Spacer that has no size of its own, not from a
     * height.
     */
    object LARGE : app.theme2.SpacerItem() {
        @Composable
        override fun LazyItemScope.renderSpacer() {
            Spacer(
                modifier = Modifier.padding(bottom = 40.dp)
            )
        }
    }

    /**
     * Same 24dp height as SMALL.
     */
    object EMPTY : app.theme2.SpacerItem() {
        @Composable
        override fun LazyItemScope.renderSpacer() {
            Spacer(
                modifier = Modifier.height(24.dp)
            )
        }
    }

    /**
     * As an extension on LazyItemScope it can only be called inside a lazy list item, which
     * content provides.
     */
    @Composable
    abstract fun LazyItemScope.renderSpacer()

    // Item content handed to a lazy list.
    val content: @Composable LazyItemScope.() -> Unit = { renderSpacer() }
}
