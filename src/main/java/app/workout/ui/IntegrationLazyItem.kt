/*
 * Draws one lazy-list item as a full form: a toolbar, a title and a body text, a message field, an
 * image picker, a support switch, and a primary and a text button. Every value and callback
 * arrives through the constructor, and the item keeps no state of its own. Edits therefore only
 * appear once the caller passes the new message or switch value back in a fresh instance. The two
 * colors are shared by the picker, the switch and both buttons.
 */
package app.workout.ui

import actions.TextActionButton
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import common.Toolbar
import common.bodyTextStyle
import common.titleTextStyle
import input.InputField
import keyboard.KeyboardDoneAction
import app.rewards.ui.ToolbarConfig

class IntegrationLazyItem(
    val onRetry: () -> Unit,
    val isEnabled: Boolean,
    val message: String,
    val onTextChange: (String) -> Unit,
    val imageUri: Uri?,
    val imageLoader: (Composer, Int) -> Unit,
    val mainColor: Color,
    val accentColor: Color,
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val isChecked: Boolean,
    val onSelect: (Boolean) -> Unit,
    val onDismiss: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The body is drawn unless changed masked with 81 equals 16 while the composer is
        // skipping. For example, changed = 16 gives 16 and may skip, while changed = 17 gives 17
        // and always draws.
        if ((changed and 81) != 16 || !composer.skipping) {
            // The same color resource is used for this column's background and again for the
            // toolbar, so both must change together.
            Column(modifier = Modifier.background(colorResource(2131100406), RectangleShape)) {
                val toolbarTitle = stringResource(2131953414)
                val toolbarColor = colorResource(2131100406)
                // ToolbarConfig gets the title, the flag true, onRetry as its action and the
                // background color passed by name.
                Toolbar(ToolbarConfig(toolbarTitle, true, onRetry, backgroundColor = toolbarColor))
                Spacer(modifier = Modifier.height(36.dp))
                Text(
                    stringResource(R.string.E_RROR2),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = titleTextStyle(),
                )
                Spacer(modifier = Modifier.height(26.dp))
                // isEnabled picks between the two body strings, and the same flag picks the field
                // label through ConnectionStatusText, so the text and the label switch together.
                Text(
                    stringResource(if (isEnabled) R.string.TRYAGAIN else R.string.RETRY),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = bodyTextStyle(),
                )
                Spacer(modifier = Modifier.height(32.dp))
                // The field shows message and reports each edit through onTextChange. Nothing here
                // stores the typed text, so the field keeps the old value until the caller passes
                // the new message back. The Done key runs KeyboardDoneAction, built from the
                // keyboard controller and the focus manager.
                InputField(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    value = message,
                    onValueChange = onTextChange,
                    label = rememberComposableLambda(1165807223, true, ConnectionStatusText(isEnabled)),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = KeyboardDoneAction(keyboardController, focusManager, 7)),
                )
                Spacer(modifier = Modifier.height(48.dp))
                // The picker gets imageLoader as its change handler, along with the same two
                // colors the buttons below use.
                IntegrationImagePicker(
                    imageUri = imageUri,
                    onImageChange = imageLoader,
                    mainColor = mainColor,
                    accentColor = accentColor,
                )
                Spacer(modifier = Modifier.height(26.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the checked colors are set, both to mainColor; the unchecked colors
                    // keep the SwitchDefaults values.
                    val switchColors = SwitchDefaults.colors(checkedThumbColor = mainColor, checkedTrackColor = mainColor)
                    // The switch shows isChecked and passes each toggle to onSelect. Like the text
                    // field, it flips on screen only after the caller supplies the new value.
                    Switch(checked = isChecked, onCheckedChange = onSelect, colors = switchColors)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(stringResource(R.string.SUPPORTMESSAGE), style = bodyTextStyle())
                }
                // The button column adds 32 dp above itself. The primary button runs onDismiss
                // when pressed; with message = "  ", isBlank is true, so enabled is false.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // the submit button stays disabled while the message is blank
                    PrimaryButton(
                        mainColor,
                        accentColor,
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        stringResource(2131951769),
                        onDismiss,
                        !message.isBlank(),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The text button reuses onRetry, the same action that is wired to the
                    // toolbar.
                    TextActionButton(
                        text = stringResource(2131951719),
                        color = mainColor,
                        onClick = onRetry,
                    )
                    // The 48 dp spacer leaves room below the last button at the end of the item.
                    Spacer(modifier = Modifier.height(48.dp))
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
