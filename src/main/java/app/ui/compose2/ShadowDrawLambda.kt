package app.ui.compose2

import androidx.compose.ui.draw.CacheDrawScope
import app.bodyfat.ScreenComposables
import app.ui.graphics.RadiusValue
import app.ui.graphics.ShadowPaint
import kotlin.jvm.internal.Lambda

class ShadowDrawLambda(
    @JvmField val opacity: Long,
    @JvmField val radius: Function0<*>,
    @JvmField val blurRadius: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as CacheDrawScope
        // Half the cached height is passed, so a 40-pixel-high area yields 20.
        val image = ScreenComposables.ToDoubleOrThrow(scope, scope.cacheParams.size.height / 2.0f)
        val filter = RadiusValue(5, opacity)
        return scope.onDrawWithContent(ShadowPaint(radius, blurRadius, image, filter, 2))
    }
}
