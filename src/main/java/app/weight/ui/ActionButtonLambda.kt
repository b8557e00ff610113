/*
 * Composable body that draws one titled button in the given accent and content colors, with a
 * click callback tied to tabToReturn. Variant 0 and every other variant differ in how the label is
 * looked up, where the callback comes from and the last flag passed to Buttons.TitledButton.
 */
package app.weight.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import buttons.Buttons

class ActionButtonLambda(
    val accentColor: Long,
    val contentColor: Long,
    val tabToReturn: MutableState<Boolean>,
    val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the Compose skip check: for changed 2 the masked value is 2, so a composer that
        // is skipping jumps to the group end and draws nothing.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (variant == 0) {
            val text = com.bumptech.glide.d_2.C0(2131951715, composer)
            composer.startReplaceableGroup(-959441659)
            val remembered = composer.rememberedValue()
            val onClick = (if (remembered === Composer.Empty) M.H_2.i(tabToReturn, 21, composer) else remembered) as () -> Unit
            composer.endReplaceableGroup()
            Buttons.TitledButton(1572864, 13, accentColor, contentColor, composer, null, null, text, onClick, false)
            return
        }
        val text = t.m0_2.i(composer, 1937167794, 2131951718, composer, false)
        composer.startReplaceableGroup(-541938830)
        val remembered = composer.rememberedValue()
        val onClick = (if (remembered === Composer.Empty) A.a_2.n(tabToReturn, 14, composer) else remembered) as () -> Unit
        composer.endReplaceableGroup()
        Buttons.TitledButton(1572864, 5, accentColor, contentColor, composer, null, null, text, onClick, true)
    }
}
