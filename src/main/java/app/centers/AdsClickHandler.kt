/*
 * Turns a click on an ad into a call of onClick with the ad id, an optional app section and an
 * optional URL. The two-argument constructor sets kind 2, which reaches the type-based branch,
 * while kinds 0 and 1 pass only the id.
 */
package app.centers

import com.zalnerix.common.entities.api.ads.AdsData
import com.zalnerix.common.entities.api.ads.AdsType
import sections.SectionDynamic

class AdsClickHandler(
    val onClick: ((String, SectionDynamic?, String?) -> Unit),
    val data: AdsData,
    val kind: Int,
): (() -> Unit) {

    constructor(
        data: AdsData,
        onClick: ((String, SectionDynamic?, String?) -> Unit),
    ) : this(onClick, data, 2)

    override fun invoke() {
        when (kind) {
            0 -> onClick.invoke(
                data.id, null, null
            )
            1 -> onClick.invoke(
                data.id, null, null
            )
            // the default kind forwards the target of the ad: an app section or a web page
            else -> when(data.type) {
                // For section ads the section argument is looked up from data.section and the URL
                // stays null.
                AdsType.SECTION.id -> onClick.invoke(
                    data.id, SectionDynamic.findSection(data.section), null
                )
                AdsType.WEB.id -> onClick.invoke(
                    data.id, null, data.url
                )
                else -> onClick.invoke(
                    data.id, null, null
                )
            }
        }
    }
}
