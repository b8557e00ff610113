/*
 * Fills a lazy list with the legal terms items in a fixed order: header, terms, biometry, footer.
 * Each item is added only when its flag is set, and the header appears whenever terms or biometry
 * does. For example, showTerms false, showBiometry true and showFooter false yield only the header
 * and biometry items.
 */
package app.legalterms

import composable.ComposableLambda
import app.booking.ui2.SectionLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Añade a la lista lazy los items de la pantalla de términos legales.
 */
public class LegalListBuilder(
    val showTerms: Boolean,
    val showBiometry: Boolean,
    val showFooter: Boolean,
    val termsEnabled: Boolean,
    val termsAction: (Boolean) -> Unit,
    val textColor: Long,
    val termsUrl: String?,
    val biometryEnabled: Boolean,
    val biometryAction: (Boolean) -> Unit,
    val biometryUrl: String?,
    val footerEnabled: Boolean,
    val footerAction: (Boolean) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        if (showTerms || showBiometry) {
            scope.item(content = LegalTermsSingletons.header)
        }
        if (showTerms) {
            // Terms and biometry both use ConditionsItem, as variants 0 and 1. Each gets its own
            // URL, action and enabled flag, and both share textColor.
            scope.item(content = ComposableLambda(ConditionsItem(0, textColor, termsUrl, termsAction, termsEnabled), true, 1269566634))
        }
        if (showBiometry) {
            scope.item(content = ComposableLambda(ConditionsItem(1, textColor, biometryUrl, biometryAction, biometryEnabled), true, -1081428757))
        }
        if (showFooter) {
            // The footer gets no URL, only footerEnabled, footerAction and textColor.
            scope.item(content = ComposableLambda(SectionLambda(footerEnabled, footerAction, textColor), true, 862543148))
        }
    }
}
