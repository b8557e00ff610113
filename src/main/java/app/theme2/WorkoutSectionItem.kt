package app.theme2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The headers of this version's lazy lists, one composable lambda of a lazy item ((LazyItemScope,
 * Composer, Int) -> Unit) merged under this name; [kind] picks the header. Kind 11: the top bar of
 * the virtual classes' list (app.videos.LazyVideoColumn), its back arrow running [onClick]. (Another
 * version's sealed headers under this name stand in WorkoutSectionItem.LeftOut.kt.)
 */
class WorkoutSectionItem(private val onClick: () -> Unit, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Header() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Header() {
        when (kind) {
            11 -> Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text(stringResource(R.string.virtual_classes_title), style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}
