/*
 * Provides two fixed text items for a lazy list. Kind 0 draws the other-videos string in the
 * headline style. Any other kind draws the activity-title string in the title style. The companion
 * holds one shared instance for each kind, so list code can reuse them as item content.
 */
package app.videos

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.headlineStyle
import app.typography.titleStyle

class LazyTextItem(val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Each branch adds its own padding to a plain Modifier, so the two items share no spacing.
        val modifier = Modifier
        when (kind) {
            0 -> {
                val text = stringResource(R.string.other_videos)
                val style = headlineStyle(composer)
                // The header has 16dp on each side, 24dp above and 8dp below.
                Text(
                    text,
                    modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
                    style = style
                )
            }
            else -> {
                val text = stringResource(R.string.activity_title)
                val style = titleStyle(composer)
                // The title has no top padding, 24dp below and the same 16dp sides as the header.
                Text(
                    text,
                    modifier = modifier.padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                    style = style
                )
            }
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The item as a composable lambda (taking the composer and changed flags at run time), so
        // it runs with the composer the list passes in.
        val body: @Composable () -> Unit = { renderItem(scope, currentComposer, 0) }
        @Suppress("UNCHECKED_CAST") (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * There are exactly two shared instances. Kind 0 takes the header branch and kind 1 falls to
     * the else branch.
     */
    companion object {
        @JvmField
        val OTHER_VIDEOS_HEADER = LazyTextItem(0)

        @JvmField
        val ACTIVITY_TITLE = LazyTextItem(1)
    }
}
