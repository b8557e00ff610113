package app.booking.ui3

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import node.ComposeUiNodes
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import updates.NodeUpdates
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement

/**
 * Kind 0 renders a row whose content is the callback; kinds 1 and others forward an item key and
 * selected flag to it.
 */
class ItemClickLambda(
    callback: (Any?, Any?, Any?) -> Any?,
    kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @JvmField val kind: Int = kind
    @JvmField val callback: (Any?, Any?, Any?) -> Any? = callback

    fun notifySelected(
        itemKey: String,
        selected: Boolean,
    ) {
        when (kind) {
            1 -> {
                // The third argument is always true, for both kinds.
                callback.invoke(itemKey, selected, true)
            }

            else -> {
                callback.invoke(itemKey, selected, true)
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Flags with low bits equal to 2 mean no input changed, so a skipping composer
                // skips the row.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val arrangement = Arrangement.Start
                val alignment = Alignments.centerVertically
                val modifierCompanion = EmptyModifier.instance
                val measurePolicy = A.f0_2.a(arrangement, alignment, composer, 54)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                val nodeFactory = ComposeUiNodes.nodeFactory
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, ComposeUiNodes.setMeasurePolicy)
                Updater<Nothing>(composer).set(localMap, ComposeUiNodes.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // Key hash is rewritten only on insert or when it differs from the stored one.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materialized, ComposeUiNodes.setModifier)
                // Row content receives the row scope, the composer and its changed flags.
                callback.invoke(A.j0_2.a, composer, 6)
                // Closes the reusable node opened above; it must follow the content call.
                composerImpl.end(true)
            }

            1 -> notifySelected(p1 as String, p2 as Boolean)

            else -> notifySelected(p1 as String, p2 as Boolean)
        }
    }
}
