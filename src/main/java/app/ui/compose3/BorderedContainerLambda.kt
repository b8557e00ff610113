/*
 * Builds one Box-style layout node tagged with a layout id and drawn through an outline draw
 * lambda, which gets the Size in `colorState` and the `shapeState` padding. `kind` picks between
 * two ways of emitting it. Kind 0 wraps the node in replaceable groups, remembers its measure
 * policy and applies the modifier through a skippable materializer. Any other kind opens no
 * groups, takes a policy without the composer and sets the materialized modifier directly. Both
 * paths share the same node steps: applier check, startReusableNode, create or reuse, set policy,
 * locals and key hash, run content, then endNode.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.ui.drawing.OutlineDrawLambda
import app.ui.drawing.OutlineRefDrawLambda
import app.ui.outline.ContainerInset

/**
 * colorState holds a Size. content may be null only for kind 0, because the other kind
 * dereferences it with !!.
 */
class BorderedContainerLambda(
    val colorState: MutableState<Size>,
    val shapeState: PaddingValues,
    val content: ((Composer, Int) -> Unit)?,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        drawContent(composer, intValue)
    }

    private fun drawContent(composer: Composer, intValue: Int) {
        when (kind) {
            0 -> {
                // Kind 0 returns before opening any group when (intValue and 0xb) equals 2 and the
                // composer is skipping. For instance, intValue 2 skips but 3 does not.
                if ((intValue and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val borderModifier = Modifier.layoutId("border")
                // The size is read here, during composition, so the current composition observes
                // changes to colorState.
                val labelSize = colorState.value
                val borderInset = OutlinedBorderInset
                val drawModifier = borderModifier.drawWithContent(OutlineDrawLambda(4, labelSize, shapeState))
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, composer, 48)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(drawModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                // The modifier is materialized after the node's policy, locals and key hash are
                // set. content then runs inside two more groups, and a null content leaves the
                // node empty.
                skippableContent(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(1661575907)
                content?.invoke(composer, 0)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // endNode closes the node begun by startReusableNode. The two groups opened before
                // the node close after it, in reverse order.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                // This kind masks with 3 instead. intValue 2 skips when the composer is skipping,
                // while 1 or 3 always composes.
                if ((intValue and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val containerModifier = Modifier.layoutId("Container")
                // A bound reference to the state's value is passed instead of the current Size, so
                // the size is read whenever OutlineRefDrawLambda calls it rather than at this
                // point in composition.
                val labelSizeRef = colorState::value
                val containerInset = ContainerInset
                val drawModifier = containerModifier.drawWithContent(OutlineRefDrawLambda(labelSizeRef, 17, shapeState))
                // Unlike kind 0, the policy is obtained without the composer and is not stored in
                // the slot table.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                // The modifier is materialized against the composer before the node starts and is
                // set on it with SetModifier after the key hash.
                val materialized = composer.materialize(drawModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // content must be non-null here. A null value throws NullPointerException before
                // endNode is reached.
                content!!.invoke(composer, 0)
                composer.endNode()
            }
        }
    }
}
