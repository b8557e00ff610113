/*
 * Turns a held State into a one-argument callback whose behavior mode selects. The modes push the
 * state's number into a graphics layer, feed a Float or packed offset to a callback held in the
 * state, convert a Dp to a pixel offset, or draw a bottom border after the content.
 */
package app.ui.lambda

import border.BorderSpec
import compose.State
import drawing.ContentDrawScope
import drawing.DrawScope
import geometry.PackedOffset
import geometry.Sizes
import graphics.LayerScope
import graphics.LayerScopeImpl
import kotlin.jvm.internal.Lambda
import node.DrawNodeScope
import offsets.IntOffsets
import points.Points
import units.DpValue
import units.IntOffsetValue
import units.PixelDensity

class FloatSetter(@JvmField val state: State, @JvmField val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            applyValue(p1 as LayerScope)
            Unit
        }

        1 -> {
            val floatValue = (p1 as Number).toFloat()
            (state.value as Function1<Float, Unit>).invoke(floatValue)
            Unit
        }

        2 -> {
            val floatValue = (p1 as Number).toFloat()
            (state.value as Function1<Float, Any?>).invoke(floatValue) as Float
        }

        3 -> {
            val packed = (p1 as PackedOffset).packedValue
            (state.value as Function1<PackedOffset, Unit>).invoke(PackedOffset(packed))
            Unit
        }

        4 -> {
            // The x part is the state's Dp converted by the density, and the y part is 0.
            val packed = IntOffsets.pack((p1 as PixelDensity).toPixels((state.value as DpValue).value), 0)
            IntOffsetValue(packed)
        }

        5 -> {
            val scope = (p1 as ContentDrawScope) as DrawNodeScope
            // The content is drawn first, so the border line is painted on top of it.
            scope.drawContent()
            val strokeWidth = scope.toPx((state.value as BorderSpec).width)
            val canvas = scope.canvasScope
            // line of the stroke width along the bottom edge
            val lineY = Sizes.height(canvas.size()) - strokeWidth / 2
            DrawScope.drawLine(
                scope,
                (state.value as BorderSpec).color,
                Points.of(0.0f, lineY),
                Points.of(Sizes.width(canvas.size()), lineY),
                strokeWidth,
                0.0f,
                496
            )
            Unit
        }

        6, 7 -> {
            applyValue(p1 as LayerScope)
            Unit
        }

        else -> {
            applyValue(p1 as LayerScope)
            Unit
        }
    }

    /**
     * Both branches behave alike: an Int 2 in the state reaches the layer as 2.0f.
     */
    fun applyValue(layer: LayerScope): Unit = when (mode) {
        0, 6, 7 -> {
            val floatValue = (state.value as Number).toFloat()
            (layer as LayerScopeImpl).setLayerValue(floatValue)
        }
        else -> {
            val floatValue = (state.value as Number).toFloat()
            (layer as LayerScopeImpl).setLayerValue(floatValue)
        }
    }
}
