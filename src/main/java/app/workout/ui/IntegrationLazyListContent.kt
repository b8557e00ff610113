/*
 * Fills a lazy list with a single item whose content is an IntegrationLazyItem built from this
 * object's thirteen values. Nothing is changed along the way: each constructor value is passed
 * through under the same name. A new field must therefore be added to both classes and to this
 * call.
 */
package app.workout.ui

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController

class IntegrationLazyListContent(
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
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Each call to invoke adds exactly one item with no key or content type, wrapped by
        // composableLambdaInstance under the fixed key -1_023_071_478 with tracking set to true.
        scope.item(
            content =
                composableLambdaInstance(
                    -1_023_071_478,
                    true,
                    IntegrationLazyItem(
                        onRetry = onRetry,
                        isEnabled = isEnabled,
                        message = message,
                        onTextChange = onTextChange,
                        imageUri = imageUri,
                        imageLoader = imageLoader,
                        mainColor = mainColor,
                        accentColor = accentColor,
                        keyboardController = keyboardController,
                        focusManager = focusManager,
                        isChecked = isChecked,
                        onSelect = onSelect,
                        onDismiss = onDismiss,
                    ),
                ),
        )
    }
}
