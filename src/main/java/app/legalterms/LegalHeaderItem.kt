package app.legalterms

import design.DesignSystem
import font.FontWeight
import kotlin.jvm.internal.Lambda
import app.booking.ui3.TextBlock
import runtime.Composer
import runtime.ComposerImpl
import ui.ModifierCompanion

/**
 * Item de encabezado con título y espaciador.
 */
public object LegalHeaderItem : Lambda<Unit>(3), Function3<androidx.compose.foundation.lazy.a_2, Composer?, Int, Unit> {
    /**
     * Called once per lazy-list item. The third argument is the change-flag word that decides
     * whether this call may be skipped.
     */
    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        composer: Composer?,
        index: Int,
    ) {
        // Skips only when the masked flags report no change and the composer is currently
        // skipping. Otherwise it redraws the whole header.
        if (((index and 0x51) == 16) && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The header text comes from the string resource with title weight and the
            // design-system title style. The modifier chain is built inside-out, so the innermost
            // call wraps the base modifier first.
            TextBlock.render(
                com.bumptech.glide.d_2.C0(R.string.healthy_rewards_legal_terms_header, composer),
                androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.c(
                            ModifierCompanion.instance,
                            1.0f,
                        ),
                        0.0f,
                        24.0f,
                        0.0f,
                        0.0f,
                        13,
                    ),
                    16.0f,
                    0.0f,
                    2,
                ),
                0L,
                0L,
                null,
                FontWeight.titleWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                DesignSystem.titleTextStyle(composer),
                composer,
                196656,
                0,
                65500,
            )
            // The trailing 8-unit spacer separates the header from the first conditions item below
            // it.
            androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 8.0f),
                composer,
            )
        }
    }
}
