/*
 * Draws a card body in Compose as a column whose first child is a full-width header row and whose
 * second child is the graph from ExerciseCard.dataGraph. The header row holds an icon, a label, a
 * flexible spacer and the value with its unit. The layout nodes are emitted by hand through the
 * Composer, so each startReusableNode must be matched by an endNode in nesting order, and the row
 * is opened and closed inside the still-open column. data supplies the icon and label resources,
 * gap supplies the displayed number, and padding is handed to the graph.
 */
package app.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import app.ui.compose.ExerciseCard
import app.util.NumberFormats

class WeightPartDataContent(
    val padding: Float,
    val items: List<Any?>,
    val data: GraphHeader,
    val gap: Float,
    val unit: String
) : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, p1: Any?) {
        val composerInst = composer as Composer
        // When p1's change bits, masked with 0xb, equal 2 and the composer reports skipping,
        // nothing is re-emitted and this group's previous output is kept.
        if (((p1 as Number).toInt() and 0xb) == 2 && composerInst.skipping) {
            composerInst.skipToGroupEnd()
        } else {
            val modifier = Modifier

            // Outer column node
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerInst, 0)
            val columnKeyHash = composerInst.compoundKeyHash
            val columnLocals = composerInst.currentCompositionLocalMap
            val columnModifier = materializeModifier(composerInst, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // The applier check is done once and reused for both nodes. An applier of the wrong
            // type reaches invalidApplier before any node is created.
            val hasApplier = composerInst.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
            }
            composerInst.startReusableNode()
            // On first composition a new layout node is created. On recomposition the existing
            // node at this position is reused, and only the updates below are applied to it.
            if (composerInst.inserting) {
                composerInst.createNode(nodeFactory)
            } else {
                composerInst.useNode()
            }
            Updater<ComposeUiNode>(composerInst).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerInst).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, which skips a redundant node update on recomposition.
            if (composerInst.inserting || composerInst.rememberedValue() != columnKeyHash) {
                composerInst.updateRememberedValue(columnKeyHash)
                composerInst.apply(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composerInst).set(columnModifier, ComposeUiNode.SetModifier)

            // Header row: icon, label, spacer and formatted value
            val fillWidthModifier = modifier.fillMaxWidth(1f)
            // Both padding values are 16.dp, so the header is inset by 16 dp horizontally and
            // vertically within the full width.
            val rowModifier = fillWidthModifier.padding(16.dp, 16.dp)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composerInst, 48)
            val rowKeyHash = composerInst.compoundKeyHash
            val rowLocals = composerInst.currentCompositionLocalMap
            val rowMaterialized = materializeModifier(composerInst, rowModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composerInst.startReusableNode()
            if (composerInst.inserting) {
                composerInst.createNode(nodeFactory)
            } else {
                composerInst.useNode()
            }
            Updater<ComposeUiNode>(composerInst).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerInst).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composerInst.inserting || composerInst.rememberedValue() != rowKeyHash) {
                composerInst.updateRememberedValue(rowKeyHash)
                composerInst.apply(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composerInst).set(rowMaterialized, ComposeUiNode.SetModifier)

            val rowScope = RowScopeInstance
            // The icon has an empty content description and is tinted with the same color resource
            // that the label text uses below.
            Icon(painterResource(data.iconRes, composerInst, 0), "", null, colorResource(2131099696, composerInst), composerInst, 56, 4)
            val labelModifier = modifier.padding(start = 8.dp)
            val label = stringResource(data.titleRes, composerInst)
            // The label style is resolved and copied inside a replaceable group with a fixed key,
            // so this theme lookup occupies its own slot group.
            composerInst.startReplaceableGroup(-821179210)
            val baseLabelStyle = AppTextStyles.labelStyle(composerInst)
            val labelStyle = baseLabelStyle.copy(color = colorResource(2131099696, composerInst), textAlign = TextAlign.Center)
            composerInst.endReplaceableGroup()
            Text(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerInst, 48, 0, 65532)
            // The spacer takes weight 1 in the row and absorbs all leftover width, which pushes
            // the value text to the row's far end. The weight modifier is reachable only through
            // the RowScope receiver.
            Spacer(with(rowScope) { modifier.weight(1f) }, composerInst)
            // The text is gap passed through NumberFormats.roundTo with 1 and then formatted,
            // followed by a space and unit. For example, if formatting yields 72.5 and unit is kg,
            // the text reads 72.5 kg.
            val valueText = StringBuilder(NumberFormats.format(NumberFormats.roundTo(1, gap))).append(" ").append(unit).toString()
            val baseValueStyle = AppTextStyles.valueStyle(composerInst)
            val valueStyle = baseValueStyle.copy(color = Color.White, fontWeight = FontWeight.Bold)
            Text(valueText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composerInst, 0, 0, 65534)
            // This endNode closes the row, so the graph emitted next becomes the column's second
            // child rather than part of the header.
            composerInst.endNode()

            // The graph receives padding and items, and its modifier argument is null.
            ExerciseCard.dataGraph(null, padding, items, composerInst, 512, 1)
            // This endNode closes the outer column opened at the start, keeping the node stack
            // balanced.
            composerInst.endNode()
        }
    }
}
