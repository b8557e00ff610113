/*
 * Composes one Box-style layout node whose modifier first gets an alpha of `width`, then passes
 * `content` to Decoration with a placeholder color from `rowState` and the app typography's input
 * style. invoke works out dirty flags and either skips the whole group or emits the node inside
 * nested replaceable groups. Those groups must close in the reverse order they were opened.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode

class BorderBoxLambda(
    val width: Float,
    val rowState: FieldColors,
    val fillParent: Boolean,
    val content: (Composer, Int) -> Unit
) : Function3<Modifier, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts as the caller's flags. Only when the modifier's bits (changed and 0xe) are
        // zero is the composer asked, which ORs in 4 if the modifier changed and 2 if it did not.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(modifier)) 4 else 2)
        }
        // Skips only when the masked flags equal 18 and the composer allows skipping. For example,
        // changed 16 with an unchanged modifier gives dirty 18, which skips, while changed 0 gives
        // dirty 2 and composes again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val alphaModifier = modifier.alpha(width)
            // Box layout: measure policy, node creation and content
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableContent = modifierMaterializerOf(alphaModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // startReusableNode pairs with the endNode below. A new node is created only while
            // inserting; otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is applied to the node only on insert or when it differs from the value
            // remembered in the slot table, so a recomposition with the same hash does not reapply
            // it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setKeyHash)
            }
            skippableContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val colors = rowState
            composer.startReplaceableGroup(264799724)
            // fillParent picks placeholderColor when true and disabledPlaceholderColor when false.
            // rememberUpdatedState keeps one state object across recompositions while refreshing
            // its value.
            val borderColor = if (fillParent) colors.placeholderColor else colors.disabledPlaceholderColor
            val colorState = rememberUpdatedState(borderColor, composer, 0)
            composer.endReplaceableGroup()
            Decoration(colorState.value, composer.consume(LocalAppTypography).inputStyle, null, content, composer, 0, 4)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
