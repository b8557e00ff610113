/*
 * Composable body for a selectable entry whose look depends on isSelected. Variant 0 draws an
 * action button only while the entry is selected. Every other variant emits two nested layout
 * nodes, a full-width row with a colored background and a full-size column inside it, and puts the
 * label in the column. Colors come from backgroundColor and textColor when the entry is selected,
 * and from lookups through the composer otherwise.
 */
package app.weight.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import buttons.Buttons
import screens.WeightComposables
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

// Two composable bodies share this class; variant selects which one runs.
class StyledTextLambda(
    val isSelected: Boolean,
    val backgroundColor: Long,
    val textColor: Long,
    val content: Any?,
    val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (variant == 0) {
            // Action button, shown only when selected; content holds the state it updates.
            if (isSelected) {
                val text = com.bumptech.glide.d_2.C0(2131951715, composer)
                composer.startReplaceableGroup(837577615)
                // content must be a MutableState in this variant, or this cast throws.
                val state = content as MutableState<*>
                val remembered = composer.rememberedValue()
                // The remembered value is reused, and M.H_2.i is called only while the slot is
                // empty.
                val onClick = (if (remembered === Composer.Empty) M.H_2.i(state, 19, composer) else remembered) as () -> Unit
                composer.endReplaceableGroup()
                Buttons.TitledButton(1572864, 13, backgroundColor, textColor, composer, null, null, text, onClick, false)
            }
            return
        }
        val sizeModifier = Modifier.fillMaxWidth(1.0f)
        // The replaceable group wraps the conditional lookup so the slot table keeps the same
        // shape whichever branch runs.
        composer.startReplaceableGroup(1226295535)
        val background = if (isSelected) backgroundColor else kotlin.jvm.internal.k_2.j(2131099772, composer)
        composer.endReplaceableGroup()
        // The Long is reinterpreted bit for bit as an unsigned packed Color value.
        val rowModifier = sizeModifier.background(Color(background.toULong()), RectangleShape)
        val rowAlignment = Alignment.CenterVertically
        // content must be a String in this variant, or this cast throws.
        val text = content as String
        val rowPolicy = A.f0_2.a(Arrangement.Start, rowAlignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContentModifier = composer.materialize(rowModifier)
        val nodeFactory = F0.k_2.b
        // The applier check runs once and is reused for both nodes. Without an Applier no node can
        // be emitted, so composition stops with an error.
        val hasApplier = composer.applier is Applier<*>
        // Outer layout node
        if (!hasApplier) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a node is created from nodeFactory; on recomposition the existing
        // node at this position is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = F0.k_2.f
        Updater<Nothing>(composer).set(rowPolicy, setPolicy)
        val setLocals = F0.k_2.e
        Updater<Nothing>(composer).set(rowLocals, setLocals)
        val setKeyHash = F0.k_2.i
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so an unchanged recomposition skips the update.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.run { updateRememberedValue(rowKeyHash); apply(rowKeyHash, setKeyHash) }
        }
        val setModifier = F0.k_2.c
        Updater<Nothing>(composer).set(rowContentModifier, setModifier)
        // Inner layout node holding the label
        val columnModifier = Modifier.fillMaxSize()
        val columnPolicy = A.A_2.a(Arrangement.Center, Alignment.Start, composer, 6)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContentModifier = composer.materialize(columnModifier)
        if (!hasApplier) {
            error("Invalid applier")
            throw NullPointerException()
        }
        // This node starts before the outer node ends, which makes the column a child of the row.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<Nothing>(composer).set(columnPolicy, setPolicy)
        Updater<Nothing>(composer).set(columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.run { updateRememberedValue(columnKeyHash); apply(columnKeyHash, setKeyHash) }
        }
        Updater<Nothing>(composer).set(columnContentModifier, setModifier)
        val style = WeightComposables.textStyle(composer)
        composer.startReplaceableGroup(217496455)
        // The label color follows the same rule as the background: textColor when selected,
        // otherwise a composer lookup.
        val fontColor = if (isSelected) textColor else kotlin.jvm.internal.k_2.j(2131099851, composer)
        composer.endReplaceableGroup()
        val textAlignment = Alignment.CenterHorizontally
        M.v4_2.b(
            text, HorizontalAlignElement(textAlignment), fontColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, style, composer, 0, 0, 65528,
        )
        // The two endNode calls close the column first and then the row, in reverse order of the
        // two startReusableNode calls.
        composer.endNode()
        composer.endNode()
    }
}
