/*
 * Renders the notes block of the exercise detail: a label, a text field bound to extraState, and a
 * helper row with a character counter. Each accepted edit updates extraState and then notifies
 * onExtra, so the field, the counter and the caller all see the same text.
 */
package app.workout.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Returns notes item
 */
internal fun NotesFieldItem(
    isLocked: Boolean,
    onExtra: (String) -> Unit,
    extraState: MutableState<String>,
    maxNotesLength: Int
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(id = R.string.extra_information),
            style = AppTheme.typography.textForm
        )
        // The change handler is remembered with onExtra as its only key, so it keeps the
        // extraState and maxNotesLength it captured until onExtra changes. Input over the limit is
        // dropped whole, not cut: with a limit of 500, a paste that yields 501 characters leaves
        // both the state and onExtra untouched.
        BaseOutlinedTextField(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            input = extraState.value,
            isEnabled = !isLocked,
            isValidate = false,
            changeValue = remember(onExtra) {
                { text: String ->
                    if (text.length <= maxNotesLength) {
                        extraState.value = text
                        onExtra(text)
                    }
                }
            }
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = 2131953057),
                modifier = Modifier.padding(start = 8.dp),
                style = AppTheme.typography.textFormHelper
            )
            Spacer(modifier = Modifier.weight(1F))
            // Character counter, shown once some notes are written
            if (extraState.value.isNotBlank()) {
                // Hidden for whitespace-only text even though its length is above zero; with 12
                // characters written it reads "12 / 500".
                Text(
                    text = "${extraState.value.length} / $maxNotesLength",
                    modifier = Modifier.padding(end = 8.dp),
                    style = AppTheme.typography.textFormHelper
                )
            }
        }
    }
}
