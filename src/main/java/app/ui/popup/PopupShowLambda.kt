/*
 * Popup callbacks selected by variant. Variant 0 runs in a disposable effect: it shows the
 * ImageSource2 popup and returns what c.c_2(7, popupState) produces. Any other variant handles an
 * OnBackPressedCallback event by consulting properties.dismissOnBackPress.
 */
package app.ui.popup

import androidx.compose.runtime.DisposableEffectScope
import androidx.activity.OnBackPressedCallback

class PopupShowLambda(
    val popupState: ImageSource2,
    val variant: Int
) : Function1<Any?, Any?> {

    override operator fun invoke(p0: Any?): Any? {
        return when (variant) {
            0 -> {
                val effectScope = p0 as DisposableEffectScope

                popupState.show()

                c.c_2(7, popupState)
            }

            else -> {
                val callback = p0 as OnBackPressedCallback

                // Back press dismisses only when the properties allow it
                if (popupState.properties.dismissOnBackPress) {
                    popupState.onDismissRequest.invoke()
                }

                Unit
            }
        }
    }
}
