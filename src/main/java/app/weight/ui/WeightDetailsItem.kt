/*
 * Builds a lazy-list item that shows a label for every WeightDataDetailsType value and, when chart
 * data is given, draws that chart below in a padded column. The labels go to
 * BookingComposables.renderItems with columnIndex, timestamp and a click callback that is
 * remembered across recompositions. The chart column is a layout node emitted by hand. It must be
 * started, given its measure policy, locals, key hash and modifier, filled with the chart and then
 * ended, in that order.
 */
package app.weight.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.booking.ui4.BookingComposables
import app.compose.setCompositeKeyHash
import app.layout.columnMeasurePolicy
import app.ui.charts.ChartComposables
import lineChart.LineChartData
import kotlin.jvm.functions.Function1
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import java.util.ArrayList
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class WeightDetailsItem(
    val columnIndex: Int,
    val timestamp: Long,
    val onItemClick: Function1<Any?, Unit>,
    val footer: LineChartData?,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the body when the masked changed flags equal 16, meaning unchanged input, and the
        // composer is in skipping mode.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1168543959)
            val items = WeightDataDetailsType.values()
            // Sized to the number of enum values so the list never grows while it is filled; every
            // pair carries true as its flag.
            val mapped = ArrayList<Pair<String, Boolean>>(items.size)
            for (entry in items) {
                mapped.add(d_2.C0(entry.resourceText, composer) to true)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1168549946)
            val callback = onItemClick
            // The Function1 wrapper is rebuilt only when onItemClick changes or nothing is
            // remembered yet, which keeps the lambda stable across recompositions.
            val callbackChanged = composer.changed(callback)
            var remembered = composer.rememberedValue()
            if (callbackChanged || remembered == Composer.Empty) {
                remembered = Function1(27, callback)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val renderItems = remembered as Function1<Any?, Unit>
            composer.endReplaceableGroup()
            BookingComposables.renderItems(null, mapped, columnIndex, timestamp, renderItems, composer, 64, 1)
            // Copied to a local so the null check smart-casts it; with a null footer, no column
            // node is emitted.
            val charts = footer
            if (charts != null) {
                val modifier = Modifier.fillMaxWidth(1.0f).padding(16.0f.dp)
                // Column layout that stacks children from the top, aligned to the start, inside a
                // full-width modifier padded by 16dp.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // inserting is true on the first composition of this node, so a new node is
                // created; later passes reuse the existing one.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only for a new node or when it differs from the
                // remembered one, which avoids a write on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                ChartComposables.chartView(null, charts, composer, 64, 1)
                // Closes the node opened by startReusableNode, so the chart drawn just before
                // becomes its child.
                composer.endNode()
            }
        }
    }
}
