/*
 * Renders an ad card as a composable function object whose layout depends on kind, and kind is set
 * only through the two public constructors, which differ just in parameter order. Kind 1 builds a
 * Scaffold around the ad and reuses a kind-0 instance of this class as its bottom bar, so both
 * layouts share the same ad, colors and onAction callback. Taps on the call-to-action button go
 * through AdsClickHandler, which calls onAction with the ad id and, for section or web ads, its
 * target.
 */
package app.centers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.ads.AdsData
import components.TextActionButton
import lambdas.CallbackContent
import scaffold.DataContent
import sections.SectionDynamic
import androidx.compose.ui.Alignment

class AdsCardContent private constructor(
    private val kind: Int,
    private val ad: AdsData,
    private val textColor: Color,
    private val backgroundColor: Color,
    private val onAction: ((String, SectionDynamic?, String?) -> Unit)
): @Composable () -> Unit {

    constructor(
        ad: AdsData,
        textColor: Color,
        backgroundColor: Color,
        onAction: ((String, SectionDynamic?, String?) -> Unit)
    ) : this(0, ad, textColor, backgroundColor, onAction)

    constructor(
        onAction: ((String, SectionDynamic?, String?) -> Unit),
        ad: AdsData,
        textColor: Color,
        backgroundColor: Color,
    ) : this(1, ad, textColor, backgroundColor, onAction)

    @Composable
    override fun invoke() {
        when (kind) {
            // bottom bar holding the call-to-action button of the ad
            0 -> Box(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 48.dp).fillMaxWidth()
            ) {
                // Copying ctaText into a local val lets the compiler smart-cast it to non-null;
                // when there is no CTA text the padded box stays empty.
                val cta = ad.ctaText
                if (cta != null) {
                    cta.TextActionButton(
                        textColor, backgroundColor, Modifier.align(Alignment.Center), AdsClickHandler(ad, onAction), true
                    )
                }
            }
            else -> Scaffold(
                topBar = CallbackContent(onAction, 23, ad),
                bottomBar = AdsCardContent(ad, textColor, backgroundColor, onAction),
                content = DataContent(13, ad),
            )
        }
    }
}
