/*
 * Draws a stateless code-entry form: the caller owns the digit list, and every edit leaves through
 * a callback instead of being stored here. A keystroke goes from a field's onValueChange to
 * textChange or onPaste, the caller updates digits, and the recomposition redraws each field. It
 * also re-derives the validate button's enabled state from the same list. Nothing is remembered
 * between compositions, so a field shows only what digits holds at that moment.
 */
package app.booking.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The two-factor code form of the login's access validation: a back arrow, one field a digit of
 * [digits] (a typed digit goes to [textChange] with its slot, a pasted code to [onPaste]) and the
 * validate button, on once every slot holds a digit.
 */
@Composable
fun ContentList(
    mainColor: Color,
    secondaryColor: Color,
    digits: List<*>,
    onBack: () -> Unit,
    textChange: (Int, String) -> Unit,
    onPaste: (String) -> Unit,
    onValidate: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        IconButton(onClick = onBack) {
            // The arrow has no content description, so a screen reader announces it without a
            // label.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = mainColor)
        }
        Text(stringResource(R.string.title_config_2fa))
        Text(stringResource(R.string.code_login_2fa))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one field per entry of digits, so the number of slots follows the list's
            // size, and a null entry shows as empty. With six slots, pasting "123456" gives length
            // 6 and reaches onPaste whole. Typing "7" into a slot holding "3" yields "37" and
            // sends textChange(index, "7"), and clearing a slot sends an empty string.
            digits.forEachIndexed { index, digit ->
                OutlinedTextField(
                    value = digit?.toString().orEmpty(),
                    onValueChange = { typed ->
                        // A pasted code fills every slot; a key typed into a slot replaces its digit.
                        if (typed.length >= digits.size) onPaste(typed.take(digits.size)) else textChange(index, typed.takeLast(1))
                    },
                    singleLine = true,
                    textStyle = androidx.compose.ui.text.TextStyle(textAlign = TextAlign.Center),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.width(48.dp).semantics { contentDescription = "digit ${index + 1}" },
                )
            }
        }
        // Enabled only when the list is non-empty and no entry is null or renders as empty text;
        // ["1","2",null] keeps it off.
        Button(
            onClick = onValidate,
            enabled = digits.isNotEmpty() && digits.all { !it?.toString().isNullOrEmpty() },
            colors = ButtonDefaults.buttonColors(containerColor = mainColor, contentColor = secondaryColor),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.validate_config_2fa))
        }
    }
}
