/*
 * Draws the search section of a lazy list; ActivitiesListBuilder uses it with mode 0. Mode 0
 * renders a section header whose text is title, reports edits through onClick and sets the
 * keyboard action to Done. Any other mode renders a search bar with the same title and callback,
 * followed by a 16dp spacer. Both paths fetch their string resources through the composer and are
 * skipped as a single unit when the change flags allow it.
 */
package app.theme2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.notification2.BindingAdapters

/**
 * Search field item of a lazy list.
 *
 * Mode 0: [BindingAdapters.SectionHeader] for the search text, with the Done IME action.
 * Mode 1: [BindingAdapters.SearchBar] followed by a 16dp spacer.
 */
class SearchHeaderItem(
    val mode: Int,
    val title: String,
    val onClick: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * scope must be a LazyItemScope and changed a Number, or the casts throw.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = renderItem(
        scope as LazyItemScope, composer as Composer, (changed as Number).toInt()
    )

    /**
     * The skip test needs bit 16 set with bits 1 and 64 clear: changed 16 can skip when the
     * composer is skipping, while changed 0 masks to 0, not 16, and always draws.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changedFlags and 0x51) != 16 || !composer.skipping) {
            when (mode) {
                0 -> BindingAdapters.SectionHeader(
                    Modifier
                        .padding(vertical = 24.dp)
                        .padding(horizontal = 16.dp),
                    title,
                    onClick,
                    com.bumptech.glide.d_2.C0(2131953425, composer),
                    0,
                    false,
                    2131099839,
                    KeyboardOptions(imeAction = ImeAction.Done),
                    null,
                    AppStyleSets.chipStyle,
                    composer,
                    817889286,
                    304,
                )
                else -> {
                    BindingAdapters.SearchBar(
                        null,
                        com.bumptech.glide.d_2.C0(2131953752, composer),
                        title,
                        com.bumptech.glide.d_2.C0(2131953425, composer),
                        onClick,
                        false,
                        null,
                        composer,
                        196608,
                        65,
                    )
                    androidx.compose.foundation.layout.a_2.f(Modifier.height(16.dp), composer)
                }
            }
        } else {
            // Reuses the previous output of this item when the skip test holds.
            composer.skipToGroupEnd()
        }
    }
}
