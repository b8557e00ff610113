/*
 * Draws the text-cursor and selection-indicator visuals as one function object whose mode sets
 * both the argument type it expects and what it does with it. Mode 0 caches a cursor-handle
 * drawing on a CacheDrawScope, and mode 1 stores selection-handle semantics on a semantics
 * receiver. Every other mode treats the argument as a DrawScope and hands it to drawIndicator,
 * which draws one shape in color.
 */
package app.request

import android.graphics.DashPathEffect
import app.geometry.Sizes
import app.geometry.corner.CornerRadii
import app.geometry.offset.Offsets
import app.gesture.CursorHandleDrawer
import app.graphics.canvas.Color
import app.graphics.canvas.PathEffect
import app.graphics.drawscope.DrawScope
import app.graphics.drawscope.Stroke
import app.graphics.filter.ColorFilters
import app.ui.common.CommonComposables
import app.ui.draw.CacheDrawScope
import app.ui.selection.SelectionHandleInfo
import app.ui.selection.SelectionSemantics
import app.ui.semantics.SemanticsConfig
import app.ui.semantics.SemanticsReceiver

class CanvasDrawLambda(
    val color: Long,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to the type its mode expects and throws ClassCastException on any
        // other type. Branch 0 returns whatever onDraw returns, while the other branches return
        // Unit.
        return when (mode) {
            0 -> {
                val cacheScope = p1 as CacheDrawScope
                // The radius is half the cached width, so an area 48 wide gives a radius of 24.
                val radius = Sizes.width(cacheScope.params.size()) / 2.0f
                val path = CommonComposables.createPath(cacheScope, radius)
                val filter = ColorFilters.withBlendMode(5, color)
                cacheScope.onDraw(CursorHandleDrawer(radius, path, filter, 2))
            }
            1 -> {
                val receiver = p1 as SemanticsReceiver
                val key = SelectionSemantics.HANDLE_INFO_KEY
                val info = SelectionHandleInfo(Handle.Cursor, color, 2, true)
                (receiver as SemanticsConfig).set(key, info)
                Unit
            }
            else -> {
                drawIndicator(p1 as DrawScope)
                Unit
            }
        }
    }

    fun drawIndicator(scope: DrawScope) {
        when (mode) {
            2 -> {
                val cornerRadius = CornerRadii.of(30f, 30f)
                val inset = 10f
                // The box is inset by 10 on every side: topLeft moves in by toPx(10) and both
                // dimensions shrink by toPx(20). At a density of 1, a 200 by 100 area gives
                // topLeft (10, 10) and a size of 180 by 80.
                val topLeft = Offsets.of(scope.toPx(inset), scope.toPx(inset))
                val width = Sizes.width(scope.size())
                val margin = 20f
                val size = com.bumptech.glide.d_2.o(width - scope.toPx(margin), Sizes.height(scope.size()) - scope.toPx(margin))
                val stroke = Stroke(
                    scope.toPx(2f),
                    0f,
                    0,
                    0,
                    PathEffect(DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f)),
                    14,
                )
                DrawScope.drawRoundRect(scope, color, topLeft, size, cornerRadius, stroke, 224)
            }
            3 -> {
                // The white circle spans half the smaller side, and the color circle drawn over it
                // has 80% of that radius, which leaves a white ring. A 40 by 60 area gives radii
                // of 20 and 16.
                val radius = Sizes.minDimension(scope.size()) / 2
                DrawScope.drawCircle(scope, Color.White, radius, 0L, null, 124)
                DrawScope.drawCircle(scope, color, radius * 0.8f, 0L, null, 124)
            }
            4 -> {
                val inset = 10f
                val topLeft = Offsets.of(scope.toPx(inset), scope.toPx(inset))
                val width = Sizes.width(scope.size())
                val margin = 20f
                val size = com.bumptech.glide.d_2.o(width - scope.toPx(margin), Sizes.height(scope.size()) - scope.toPx(margin))
                val stroke = Stroke(
                    scope.toPx(2f),
                    0f,
                    0,
                    0,
                    PathEffect(DashPathEffect(floatArrayOf(50f, 50f, 10f, 20f), 0f)),
                    14,
                )
                // This uses the same inset box as mode 2, but draws a full 360-degree arc with a
                // longer dash pattern.
                DrawScope.drawArc(scope, color, 0f, 360f, true, topLeft, size, 0f, stroke, 832)
            }
            else -> {
                DrawScope.drawCircle(scope, color, 0f, 0L, null, 126)
            }
        }
    }
}
