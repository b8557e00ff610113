/*
 * Shows one text label in a presentation chosen by kind. Kinds 0 to 2 set how the text is exposed
 * to accessibility services, and kinds 3 and up choose its text style. Every path first checks
 * whether this composition pass may be skipped, using a mask that depends on kind.
 */
package app.booking.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.common.AppStyles
import app.ui.compose.TextComposables
import app.ui.resources.colorResource
import app.ui.screens.TextSemanticsLambda

class PlaceContentLambda(val label: String, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0..2 check the change flags with mask 3, all other kinds with mask 0xb.
        val skipMask = if (kind in 0..2) 3 else 0xb
        // For changed = 14, mask 3 gives 2, so the body may be skipped. Mask 0xb gives 10 for the
        // same value, so it never skips.
        if ((changed and skipMask) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // Kind 0 replaces all of the label's own semantics with SemanticsBlocks.label.
            0 -> Text(
                label, Modifier.clearAndSetSemantics(SemanticsBlocks.label), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
            )

            1 -> {
                // The semantics block is kept in the composer's slot table. It is rebuilt only
                // when label changes or nothing has been stored yet, so recompositions with the
                // same label reuse one instance.
                val labelChanged = composer.changed(label)
                var semanticsBlock = composer.rememberedValue()
                if (labelChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = TextSemanticsLambda(label, 5)
                    composer.updateRememberedValue(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                Text(
                    label, Modifier.semantics(false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                )
            }

            // Kind 2 also replaces the label's semantics, this time with
            // SemanticsBlocks.centeredLabel, and it centers the text.
            2 -> Text(
                label, Modifier.clearAndSetSemantics(SemanticsBlocks.centeredLabel), 0L, 0L, null, null, null, 0L, null,
                TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556
            )

            3 -> {
                // Kind 3 keeps the body style but overrides its color with a color resource.
                val baseStyle = AppStyles.bodyTextStyle(composer)
                val style = baseStyle.copy(color = colorResource(2131099839, composer))
                Text(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    0, 0, 65534
                )
            }

            4 -> TextComposables.Text(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppStyles.titleTextStyle(composer), composer, 0, 0, 65534
            )

            // Odd kinds from 5 to 13 use the label style. Every other remaining kind falls through
            // to the value style below, including the even kinds 6 to 12, any kind above 13 and
            // any negative kind.
            5, 7, 9, 11, 13 -> TextComposables.Text(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppStyles.labelTextStyle(composer), composer, 0, 0, 65534
            )

            else -> TextComposables.Text(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppStyles.valueTextStyle(composer), composer, 0, 0, 65534
            )
        }
    }
}
