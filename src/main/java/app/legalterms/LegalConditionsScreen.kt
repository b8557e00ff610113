/*
 * Holds every argument of LegalScreens.LegalConditionsScreen together with its changed, changed1
 * and defaults flag words, so invoking it replays the same call on the given composer.
 */
package app.legalterms

import conditions.LegalScreens
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.RecomposeFlags
import ui.Modifier

/**
 * Lambda de recomposición que vuelve a llamar a la pantalla de condiciones legales
 * con los mismos argumentos.
 */
public class LegalConditionsScreenLambda(
    val modifier: Modifier,
    val termsEnabled: Boolean,
    val onTermsClick: (Boolean) -> Unit,
    val biometryEnabled: Boolean,
    val termsUrl: String?,
    val onBiometryClick: (Boolean) -> Unit,
    val showTerms: Boolean,
    val showBiometry: Boolean,
    val biometryUrl: String?,
    val onFooterClick: (Boolean) -> Unit,
    val textColor: Long,
    val showFooter: Boolean,
    val footerEnabled: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        flags: Int,
    ) {
        // The incoming flags argument is ignored. Bit 0 is forced on in changed before
        // RecomposeFlags.update, so changed = 0 is passed as update(1). changed1 goes through
        // unmodified, and defaults is passed as stored.
        LegalScreens.LegalConditionsScreen(
            modifier,
            termsEnabled,
            onTermsClick,
            biometryEnabled,
            termsUrl,
            onBiometryClick,
            showTerms,
            showBiometry,
            biometryUrl,
            onFooterClick,
            textColor,
            showFooter,
            footerEnabled,
            composer,
            RecomposeFlags.update(changed or 1),
            RecomposeFlags.update(changed1),
            defaults,
        )
    }
}
