/*
 * Emits the fixed header of the legal terms list: a title built from
 * R.string.healthy_rewards_legal_terms_header with the title weight and title text style, followed
 * by an a_2.f call with an 8 dp height modifier. As a stateless singleton, one instance is shared
 * by every list that adds it.
 */
package app.legalterms

import design.DesignSystem
import font.FontWeight
import kotlin.jvm.internal.Lambda
import app.booking.ui3.TextBlock
import runtime.Composer
import runtime.ComposerImpl
import ui.ModifierCompanion
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

/**
 * Item de encabezado con título y espaciador.
 */
public object LegalHeaderItem : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        index: Int,
    ) {
        // Only a flag word whose bits 0, 4 and 6 read as 16 lets a skipping composer jump to the
        // group end. Any other value renders the header.
        if (((index and 0x51) == 16) && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The modifier fills the width, adds 24 dp of top padding, then adds 16 dp on each
            // horizontal side.
            TextBlock.render(
                com.bumptech.glide.d_2.C0(R.string.healthy_rewards_legal_terms_header, composer),
                ModifierCompanion.instance.fillMaxWidth(1.0f).padding(0.0f.dp, 24.0f.dp, 0.0f.dp, 0.0f.dp).padding(horizontal = 16.0f.dp, vertical = 0.0f.dp),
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
            androidx.compose.foundation.layout.a_2.f(
                ModifierCompanion.instance.height(8.0f.dp),
                composer,
            )
        }
    }
}
