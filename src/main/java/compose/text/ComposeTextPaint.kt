/*
 * Keeps a TextPaint in step with text styling values by caching the last color, brush, shader
 * size, shader state, shadow, draw style and decoration in fields, and changing the paint only
 * when a new value differs. getAndroidPaint creates a helper object around this paint on first
 * use, and the setters that need it reuse that same object. setComposeBrush sends a SolidColor to
 * setComposeColor and builds a derived shader state for an r_2 brush. setComposeColor and a null
 * brush both clear the brush, size and shader state together. A null draw style, shadow or
 * decoration leaves the current setting untouched.
 */
package compose.text

import S.A0_2
import androidx.compose.runtime.State
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.geometry.Offset
import graphics.canvas.P
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import graphics.canvas.q_2
import graphics.canvas.r_2
import velvevio.D0_2
import velvevio.G_2
import androidx.compose.ui.geometry.Size
import androidx.compose.runtime.derivedStateOf

class ComposeTextPaint(flags: Int): TextPaint(flags) {
    /**
     * Stays null until getAndroidPaint first runs.
     */
    @JvmField
    var androidPaint: o0.h_2? = null

    /**
     * Holds the last color accepted by setColorInt, which checks it against the next color before
     * updating the helper.
     */
    @JvmField
    var color: Int = 0

    @JvmField
    var textDecoration: Y0.j_2? = null
    /**
     * These are the keys of the cached shader, and they are always reset together with brush and
     * shaderState.
     */
    @JvmField
    var shaderSize: Size? = null
    @JvmField
    var brush: q_2? = null
    @JvmField
    var shaderState: State<Any?>? = null
    @JvmField
    var shadow: Shadow? = null
    @JvmField
    var drawStyle: q0.h_2? = null

    fun getAndroidPaint(): o0.h_2 = androidPaint ?: o0.h_2(this).also {
        androidPaint = it
    }

    fun setColorInt(colorInt: Int) {
        if (P.b(colorInt, color)) {
            return
        }

        getAndroidPaint().d(colorInt)
        color = colorInt
    }

    /**
     * size is a packed Size. If the size is unspecified and there is no earlier state, shaderState
     * stays null and a null shader is passed on.
     */
    fun setComposeBrush(imageBrush: q_2?, size: Long, alpha: Float) {
        if (imageBrush == null) {
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        } else if (imageBrush is SolidColor) {
            setComposeColor(G_2.p(alpha, imageBrush.a))
        } else if (imageBrush is r_2) {
            // if new shader is needed, update shader paint and size state
            // (9205357640488583168L is the packed unspecified size)
            if ((brush != imageBrush || // for a new brush
                    shaderSize?.let { Size.a(it.a, size) } != true) &&
                size != 9205357640488583168L
            ) {
                // When both the brush and the size match the cached ones, the cached state is
                // reused, so the derived shader is rebuilt only when either of them changes.
                brush = imageBrush
                shaderSize = Size(size)
                shaderState = derivedStateOf(A0_2(2, size, imageBrush))
            }
            // apply the shader and alpha
            getAndroidPaint().i(shaderState?.value as Shader?)
            D0_2.p(this, alpha)
        }
    }

    /**
     * Besides setting the color, this clears the brush, size and shader state, so a later call
     * with the same brush builds a new shader instead of matching the cleared cache.
     */
    fun setComposeColor(color: Long) {
        // 16L is the packed unspecified color
        if (color != 16L) {
            setColor(a_2.y(color))
            shaderState = null
            brush = null
            shaderSize = null
            setShader(null)
        }
    }

    /**
     * A null style, or one equal to the cached style, is ignored. q0.j_2.a selects FILL, a q0.k_2
     * passes its fields to the helper, and any other style is only cached.
     */
    fun setComposeDrawStyle(newDrawStyle: q0.h_2?) {
        if (newDrawStyle == null) {
            return
        }
        if (drawStyle != newDrawStyle) {
            drawStyle = newDrawStyle
            if (newDrawStyle == q0.j_2.a) {
                style = Paint.Style.FILL
            } else if (newDrawStyle is q0.k_2) {
                getAndroidPaint().m(1)
                getAndroidPaint().l(newDrawStyle.a)
                getAndroidPaint().a.setStrokeMiter(newDrawStyle.b)
                getAndroidPaint().k(newDrawStyle.d)
                getAndroidPaint().j(newDrawStyle.c)
                getAndroidPaint().h(newDrawStyle.e)
            }
        }
    }

    /**
     * A null shadow, or one equal to the cached shadow, leaves the shadow layer unchanged.
     */
    fun setComposeShadow(newShadow: Shadow?) {
        if (newShadow == null) {
            return
        }
        if (shadow != newShadow) {
            shadow = newShadow
            // The shadow equal to Shadow.None removes the shadow layer instead of drawing one.
            if (newShadow == Shadow.None) {
                clearShadowLayer()
            } else {
                // A blur radius of 0 is passed on as Float.MIN_VALUE.
                setShadowLayer(
                    if (newShadow.blurRadius == 0.0f) {
                        Float.MIN_VALUE
                    } else {
                        newShadow.blurRadius
                    },
                    Offset.d(newShadow.offset),
                    Offset.e(newShadow.offset),
                    a_2.y(newShadow.color)
                )
            }
        }
    }

    /**
     * A null or equal decoration is skipped. Otherwise a = 3 sets both flags, while a = 2 sets
     * only strike-through.
     */
    fun setComposeTextDecoration(newDecoration: Y0.j_2?) {
        if (newDecoration == null) {
            return
        }
        if (textDecoration != newDecoration) {
            textDecoration = newDecoration
            // bit 1 marks underline, bit 2 marks line-through
            isUnderlineText = (newDecoration.a or 1) == newDecoration.a
            isStrikeThruText =
                (newDecoration.a or 2) == newDecoration.a
        }
    }
}
