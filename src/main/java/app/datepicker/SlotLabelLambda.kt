/*
 * Renders one of eight starred notice labels chosen by an integer index, all styled with
 * labelTextStyle. Callers use the shared instances held in the companion object rather than
 * building new ones. Each label joins an asterisk to a string resource, so the wording comes from
 * resources and only the prefix is fixed here.
 */
package app.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text as TextBlock
import app.theme.labelTextStyle

/**
 * The index is fixed when the object is built and picks the branch on every recomposition.
 */
class SlotLabelLambda(private val index: Int) {

    @Composable
    operator fun invoke() {
        when (index) {
            0 -> {
                TextBlock(
                    text = "* " + stringResource(id = R.string.no_available_shifts),
                    style = labelTextStyle()
                )
            }
            // Index 1 shows the same no_shifts string as index 2, but with no space after the
            // asterisk.
            1 -> {
                TextBlock(
                    text = "*" + stringResource(id = R.string.no_shifts),
                    style = labelTextStyle()
                )
            }
            2 -> {
                TextBlock(
                    text = "* " + stringResource(id = R.string.no_shifts),
                    style = labelTextStyle()
                )
            }
            3 -> {
                TextBlock(
                    text = "* " + stringResource(id = R.string.no_shifts_day),
                    style = labelTextStyle()
                )
            }
            4 -> {
                TextBlock(
                    text = "*" + stringResource(id = R.string.not_available),
                    style = labelTextStyle()
                )
            }
            5 -> {
                TextBlock(
                    text = "*" + stringResource(id = R.string.removed_service),
                    style = labelTextStyle()
                )
            }
            6 -> {
                TextBlock(
                    text = "*" + stringResource(id = R.string.sold_out),
                    style = labelTextStyle()
                )
            }
            else -> {
                // Any index outside 0 to 6, including 7 and negative values, ends here and shows
                // without_waiting.
                TextBlock(
                    text = "*" + stringResource(id = R.string.without_waiting),
                    style = labelTextStyle()
                )
            }
        }
    }

    /**
     * There are eight shared instances, one for each index from 0 to 7; LABEL_7 is served by the
     * else branch.
     */
    companion object {
        val LABEL_0: SlotLabelLambda = SlotLabelLambda(0)
        val LABEL_1: SlotLabelLambda = SlotLabelLambda(1)
        val LABEL_2: SlotLabelLambda = SlotLabelLambda(2)
        val LABEL_3: SlotLabelLambda = SlotLabelLambda(3)
        val LABEL_4: SlotLabelLambda = SlotLabelLambda(4)
        val LABEL_5: SlotLabelLambda = SlotLabelLambda(5)
        val LABEL_6: SlotLabelLambda = SlotLabelLambda(6)
        val LABEL_7: SlotLabelLambda = SlotLabelLambda(7)
    }
}
