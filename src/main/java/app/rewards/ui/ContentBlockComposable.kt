/*
 * Holds the arguments for BindingAdapters.ContentBlock and forwards them when the object is
 * invoked as a composable, so the call can be stored and run later.
 */
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.notification2.BindingAdapters
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

class ContentBlockComposable(
    private val modifier: Modifier,
    private val title: String,
    private val value: (String) -> Unit,
    private val unit: String,
    private val titleSize: Int,
    private val titleLocked: Boolean,
    private val country: Int,
    private val index: KeyboardOptions,
    private val name: KeyboardActions,
    private val empty: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Fields are passed by parameter name, not by field name: country goes to action, index to
        // country and name to placeholder. The other seven fields match the parameters of the same
        // name.
        BindingAdapters.ContentBlock(
            modifier = modifier,
            title = title,
            value = value,
            unit = unit,
            titleSize = titleSize,
            titleLocked = titleLocked,
            action = country,
            country = this.index,
            placeholder = this.name,
            empty = empty
        )
    }

}
