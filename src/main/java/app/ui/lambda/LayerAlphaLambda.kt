// The graphics-layer blocks of the text-field decoration's placeholder (kind 7) and prefix/suffix
// (kind 8) boxes (app.ui.compose4.ScaffoldContent): each sets the layer's alpha from its animated
// progress state, read when the layer draws.
package app.ui.lambda

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

class LayerAlphaLambda(@JvmField val state: State<Any?>, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = (state.value as Number).toFloat()
    }
}
