package app.videos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The fixed items of the virtual classes' list (LazyVideoColumn): its section title and its empty marker. */
object VideoListSingletons {

    /** The list's title row, below the toolbar. */
    @JvmField
    val sectionItem: @Composable LazyItemScope.() -> Unit = { LazyTextItem.ACTIVITY_TITLE.renderItem(this, currentComposer, 0) }

    /** Shown in place of the categories when the center has none. */
    @JvmField
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.empty_title),
            modifier = Modifier.fillMaxWidth().padding(16.dp, 32.dp),
            textAlign = TextAlign.Center,
        )
    }
}
