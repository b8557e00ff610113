/*
 * Draws body composition content through a Compose composer: an optional row of three metric
 * boxes, then a full-width button for each HomeButton element whose balance or manual action is
 * enabled. Every replaceable group opened here is closed before its sibling starts, which keeps
 * the group structure alike on each pass.
 */
package lifecycle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rewards.ui.ConfigBoxData
import app.rewards.ui.ConfigThreeBoxData
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import kotlin.jvm.internal.Lambda

/** Body composition metrics row followed by the body composition buttons found in [elements]. */
internal class BodyCompositionContent(
    private val weightKg: Double, private val muscleMassKg: Double,
    private val fatPercent: Double, private val settings: RegionalConfigurationDataSettings,
    private val elements: List<*>, private val balanceEnabled: Boolean,
    private val textColor: Long, private val labelColor: Long,
    private val textStyle: () -> Unit, private val manualEnabled: Boolean,
    private val manualTextStyle: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // When the changed flags show no argument change and the composer allows skipping, the
        // whole body is skipped and the last output is kept.
        if ((p2 and 0xb) == 2 && p1.skipping) { p1.skipToGroupEnd(); return }
        p1.startReplaceableGroup(1696798079)
        val modifier = Modifier

        // The row appears if any one value is above zero; with all three at 0.0 nothing is drawn,
        // but the group still opens and closes.
        if (weightKg > 0.0 || muscleMassKg > 0.0 || fatPercent > 0.0) {
            // Boxes go in the order weight, fat, muscle; both mass boxes use the regional kilogram
            // text, while fat uses a literal percent sign.
            val data = ConfigThreeBoxData(
                ConfigBoxData(stringResource(2131953722, p1), formatNumber(1, weightKg), settings.kilogramsText),
                ConfigBoxData(stringResource(2131952877, p1), formatNumber(1, fatPercent), "%"),
                ConfigBoxData(stringResource(2131953085, p1), formatNumber(1, muscleMassKg), settings.kilogramsText))
            BodyInfoRow(modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp), data, p1, 0, 0)
        }
        p1.endReplaceableGroup()

        // Because elements is untyped, each item is type-checked, and each pass opens its own
        // group so every item keeps a separate slot.
        for (element in elements) {
            p1.startReplaceableGroup(1696838831)
            when {
                element !is HomeSectionElements.HomeButton -> {}
                element.action == HomeActions.BODY_COMPOSITION_BALANCE && balanceEnabled -> {
                    p1.startReplaceableGroup(1725653876)
                    val modifier1 = modifier.fillMaxWidth(1.0f).padding(start = dimensionResource(2131165629, p1), top = 8.dp, end = dimensionResource(2131165629, p1))
                    IconTextButton(modifier1, element.text, null, textColor, labelColor, textStyle, p1, 0, 4)
                    p1.endReplaceableGroup()
                }
                // Manual buttons match the balance ones, except that they use manualTextStyle and
                // their own group key.
                element.action == HomeActions.BODY_COMPOSITION_MANUAL && manualEnabled -> {
                    p1.startReplaceableGroup(1726574421)
                    val modifier1 = modifier.fillMaxWidth(1.0f).padding(start = dimensionResource(2131165629, p1), top = 8.dp, end = dimensionResource(2131165629, p1))
                    IconTextButton(modifier1, element.text, null, textColor, labelColor, manualTextStyle, p1, 0, 4)
                    p1.endReplaceableGroup()
                }
                else -> {
                    // A HomeButton that matches no enabled action still gets an empty group,
                    // unlike a non-button, which adds nothing inside the outer group.
                    p1.startReplaceableGroup(1727376577)
                    p1.endReplaceableGroup()
                }
            }
            p1.endReplaceableGroup()
        }
    }
}
