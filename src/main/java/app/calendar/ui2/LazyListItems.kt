/*
 * Draws a radio-button option group as a lazy-list item. Kind 0 lists ThemeOption entries after a
 * 16dp spacer and passes onItemSelect straight to OptionRadioGroup. Any other kind lists
 * PreferenceOption entries without the spacer and wraps onItemSelect in a remembered
 * SelectionCallback. In both cases every option is paired with true, and selectedIndex and
 * colorValue are passed through.
 */
package app.calendar.ui2

import androidx.compose.ui.Modifier
import preferences.PreferenceOption
import runtime.ComposerDefaults
import runtime.UiComposer
import runtime.UiComposerImpl
import selection.SelectionCallback
import selector.OptionRadioGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

class LazyListItems(
    val selectedIndex: Int,
    val colorValue: Long,
    val onItemSelect: (Any?) -> Any?,
    val kind: Int,
) : (LazyItemScope, UiComposer, Int) -> Unit {
    override fun invoke(items: LazyItemScope, composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked change value is exactly 16 and the composer is
                // skipping.
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    androidx.compose.foundation.layout.a_2.f(
                        Modifier.height(16f.dp),
                        composer
                    )
                    val modifier = Modifier.fillMaxWidth(1f)
                    (composer as UiComposerImpl).startReplaceGroup(-619389337)
                    // Labels are resolved inside a replace group that the endGroup below must
                    // close before OptionRadioGroup runs. The earlier cast smart-casts composer
                    // for these later calls.
                    val optionLabels = ThemeOption.entries.map { entry ->
                        Pair(com.bumptech.glide.d_2.C0(entry.labelRes, composer), true)
                    }
                    composer.endGroup(false)
                    OptionRadioGroup(modifier, optionLabels, selectedIndex, colorValue, onItemSelect, composer, 70, 0)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1f)
                    (composer as UiComposerImpl).startReplaceGroup(1432300204)
                    val optionLabels = PreferenceOption.entries.map { entry ->
                        Pair(com.bumptech.glide.d_2.C0(entry.labelRes, composer), true)
                    }
                    composer.endGroup(false)
                    composer.startReplaceGroup(1432306028)
                    // The wrapper is rebuilt only when onItemSelect has changed or nothing is
                    // stored yet (the EMPTY sentinel). Otherwise the stored instance is reused, so
                    // OptionRadioGroup gets the same handler across redraws.
                    val nextHandler = composer.changed(onItemSelect)
                    var handler = composer.rememberedValue()
                    if (nextHandler || handler === ComposerDefaults.EMPTY) {
                        handler = SelectionCallback(13, onItemSelect)
                        composer.updateRememberedValue(handler)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val selectHandler = handler as (Any?) -> Any?
                    composer.endGroup(false)
                    OptionRadioGroup(modifier, optionLabels, selectedIndex, colorValue, selectHandler, composer, 70, 0)
                }
            }
        }
    }
}
