/*
 * Renders one legal text item in a lazy list, chosen by variant. Variant 0 calls a_2.f with an 8
 * dp height modifier, then shows a conditions text whose link map has two keys. Any other variant
 * uses 16 dp and a biometric text with a single link key. In both variants a non-null customUrl
 * replaces the fixed default URL, while enabled, onLinkClick and textColor pass straight to
 * BindingAdapters.LegalTextWithLinks.
 */
package app.legalterms

import app.notification2.BindingAdapters
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import ui.ModifierCompanion
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

/**
 * Item que renderiza condiciones o textos biométricos.
 *
 * @property variant Define qué sección se muestra: 0 = condiciones, otro valor = biometría.
 * @property customUrl URL opcional; si es nula se usa la política de privacidad por defecto.
 */
public class ConditionsItem(
    val variant: Int,
    val textColor: Long,
    val customUrl: String?,
    val onLinkClick: (Boolean) -> Unit,
    val enabled: Boolean,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    /**
     * Despite its name, index is the change-flag word. The test (index and 0x51) == 16 needs bit 4
     * set and bits 0 and 6 clear. For example, 16 may skip while the composer is skipping, but 17
     * or 80 always render.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        index: Int,
    ) {
        when (variant) {
            0 -> {
                if (!(((index and 0x51) == 16) && (composer as ComposerImpl).isSkipping())) {
                    androidx.compose.foundation.layout.a_2.f(
                        ModifierCompanion.instance.height(8.0f.dp),
                        composer,
                    )
                    // Only the privacy_policy link uses customUrl. The terms_conditions link
                    // always points to its fixed URL.
                    BindingAdapters.LegalTextWithLinks(
                        null,
                        com.bumptech.glide.d_2.C0(R.string.healthy_rewards_legal_product_info_bottom_message_2, composer),
                        enabled,
                        onLinkClick,
                        textColor,
                        R.string.healthy_rewards_legal_terms_template,
                        mapOf(
                            "terms_conditions".to("https://company.example/aviso-legal"),
                            "privacy_policy".to(customUrl ?: "https://company.example/politica-de-privacidad"),
                        ),
                        composer,
                        0,
                        1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (!(((index and 0x51) == 16) && (composer as ComposerImpl).isSkipping())) {
                    androidx.compose.foundation.layout.a_2.f(
                        ModifierCompanion.instance.height(16.0f.dp),
                        composer,
                    )
                    // With customUrl null, the biometry_conditions link falls back to the same
                    // default URL as the privacy_policy link in variant 0.
                    BindingAdapters.LegalTextWithLinks(
                        null,
                        com.bumptech.glide.d_2.C0(R.string.healthy_rewards_legal_biometric_message, composer),
                        enabled,
                        onLinkClick,
                        textColor,
                        R.string.healthy_rewards_legal_biometric_template,
                        mapOf(
                            "biometry_conditions".to(customUrl ?: "https://company.example/politica-de-privacidad"),
                        ),
                        composer,
                        0,
                        1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
