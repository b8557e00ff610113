/*
 * Emits one layout node aligned to the top start, with a graphics-layer Modifier driven by a
 * remembered LayerAlphaLambda over layerState, and composes content inside it under the given
 * color and style. invoke only forwards to render. Each pass follows a fixed order: skip check,
 * remembered layer block, measure policy and modifier materialization, node start or reuse,
 * property writes through Updater, children, then endNode.
 */
package app.ui.compose4

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.ui.lambda.LayerAlphaLambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materialize

/**
 * Box holding styled content inside a graphics layer driven by [layerState].
 */
class ScaffoldContent(
    layerState: State<Any?>,
    val color: Long,
    val style: TextStyle,
    val content: (Composer, Int) -> Unit,
    val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Kept so render can pass it to composer.changed on each pass and rebuild the layer block when
     * a different State object arrives.
     */
    val layerState: State<Any?> = layerState

    /**
     * The two variants differ only in the second argument passed to LayerAlphaLambda, 7 or 8; all other steps
     * must stay identical.
     */
    fun render(composer: Composer, changed: Int) {
        val topStart = Alignment.TopStart
        val empty = Composer.Empty
        val modifier = Modifier
        when (variant) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer reports skipping, the
                // previous output is kept through skipToGroupEnd and render returns before
                // emitting anything; any other bit pattern goes on to emit.
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                val stateChanged = impl.changed(layerState)
                var layerBlock = impl.rememberedValue()
                // The block is rebuilt only when layerState changed or nothing is remembered yet
                // (Composer.Empty); otherwise the remembered instance is reused across passes.
                if (stateChanged || layerBlock === empty) {
                    layerBlock = LayerAlphaLambda(layerState, 7)
                    impl.updateRememberedValue(layerBlock)
                }
                val layerModifier = modifier.graphicsLayer(layerBlock as Function1<GraphicsLayerScope, Unit>)
                val measurePolicy = A.t_2.e(topStart, false)
                val compositeKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(layerModifier)
                val nodeFactory = F0.k_2.b
                // Node emission requires an Applier; otherwise composition stops with the
                // IllegalStateException thrown by error.
                if (impl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                impl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // at this position is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(impl).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                // The key hash is stored and applied to the node when inserting or when it differs
                // from the remembered copy, so an unchanged hash costs no write.
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    impl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(impl).set(materialized, F0.k_2.c)
                // Called between node start and endNode, so whatever content emits becomes this
                // node's children.
                ContentProviders.ProvideColorAndTextStyle(color, style, content, impl, 0)
                impl.endNode()
            }
            else -> {
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                val stateChanged = impl.changed(layerState)
                var layerBlock = impl.rememberedValue()
                if (stateChanged || layerBlock === empty) {
                    layerBlock = LayerAlphaLambda(layerState, 8)
                    impl.updateRememberedValue(layerBlock)
                }
                val layerModifier = modifier.graphicsLayer(layerBlock as Function1<GraphicsLayerScope, Unit>)
                val measurePolicy = A.t_2.e(topStart, false)
                val compositeKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(layerModifier)
                val nodeFactory = F0.k_2.b
                if (impl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(measurePolicy, F0.k_2.f)
                Updater<Nothing>(impl).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    impl.run { updateRememberedValue(compositeKeyHash); apply(compositeKeyHash, setCompositeKeyHash) }
                }
                Updater<Nothing>(impl).set(materialized, F0.k_2.c)
                ContentProviders.ProvideColorAndTextStyle(color, style, content, impl, 0)
                impl.endNode()
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
