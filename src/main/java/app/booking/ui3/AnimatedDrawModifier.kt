/*
 * Builds, during composition, a draw modifier for an indicator whose look depends on the enabled,
 * read-only and current focus state. The focus flag is collected from the interaction source and
 * passed, with the stored colors and both factors, to the indicator animation. The result is
 * wrapped as a draw-with-content callback.
 */
package app.booking.ui3

import calendar.IndicatorAnimations
import composeutils.ComposeExtensions
import interaction.InteractionHub
import kotlin.jvm.internal.Lambda
import modifiers.ModifierCompanion
import uilambdas.DrawLambda
import androidx.compose.ui.draw.drawWithContent

/** Modifier factory that draws an indicator animated from the focus state of [interactionSource]. */
class AnimatedDrawModifier(
    @JvmField val xFactor: Float,
    @JvmField val yFactor: Float,
    @JvmField val interactionSource: InteractionHub,
    @JvmField val offset: FieldColors,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 must be the composer implementation. The first and third arguments are ignored.
        val composerImpl = p2 as runtime.UiComposerImpl
        // This replace group is closed by end(false) before the return, so every pass opens and
        // closes it the same way.
        composerImpl.startReplaceGroup(-891038934)
        val fillColor = ComposeExtensions.collectFocusState(interactionSource, composerImpl, 0).value as Boolean
        val yFactorValue = yFactor
        val animatedDrawModifier = IndicatorAnimations.animateIndicator(
            enabled, readOnly, fillColor, offset, xFactor, yFactorValue, composerImpl, 0
        )
        val modifier = ModifierCompanion.instance
        @Suppress("UNUSED_VARIABLE")
        val zero = FieldMetrics.baseSize
        val animatedDraw = modifier.drawWithContent(DrawLambda(animatedDrawModifier, 5))
        composerImpl.end(false)
        return animatedDraw
    }
}
