/*
 * Calls the stored provider's decoration box again with every captured argument, so that call can
 * be restarted. Only the composer comes from the invocation; the second argument is ignored. The
 * primary changed flags get bit 0 forced on before their update. The extra flags go through the
 * same update without that bit. The default mask is passed unchanged.
 */
package app.booking.ui3

import graphics.ShapeSpec
import interaction.InteractionHub
import kotlin.jvm.internal.Lambda
import layout.PaddingSpec
import runtime.RuntimeFunctions
import runtime.UiComposer
import textinput.VisualTransform

/** Restart lambda that calls [DecorationBoxProvider.decorationBox] again with the captured arguments. */
class ForwardingContent(
    @JvmField val provider: DecorationBoxProvider,
    @JvmField val text: String,
    @JvmField val innerContent: Function2<Any?, Any?, Any?>,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val transform: VisualTransform,
    @JvmField val interactionSource: InteractionHub,
    @JvmField val thirdFlag: Boolean,
    @JvmField val firstSlot: Function2<Any?, Any?, Any?>,
    @JvmField val secondSlot: Function2<Any?, Any?, Any?>,
    @JvmField val thirdSlot: Function2<Any?, Any?, Any?>,
    @JvmField val fourthSlot: Function2<Any?, Any?, Any?>,
    @JvmField val fifthSlot: Function2<Any?, Any?, Any?>,
    @JvmField val sixthSlot: Function2<Any?, Any?, Any?>,
    @JvmField val seventhSlot: Function2<Any?, Any?, Any?>,
    @JvmField val shape: ShapeSpec,
    @JvmField val colors: FieldColors,
    @JvmField val contentPadding: PaddingSpec,
    @JvmField val containerSlot: Function2<Any?, Any?, Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val extraChangedFlags: Int,
    @JvmField val defaultMask: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as UiComposer
        // For example, stored flags 4 become 5 before the update.
        val flags = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
        val extraFlags = RuntimeFunctions.updateChangedFlags(extraChangedFlags)
        val padding = contentPadding
        val container = containerSlot
        // The argument order must match decorationBox exactly. Many of these parameters share the
        // Function2 type, so a swapped pair would still compile.
        provider.decorationBox(
            text, innerContent, firstFlag, secondFlag, transform, interactionSource, thirdFlag, firstSlot,
            secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, seventhSlot, shape, colors, padding,
            container, composer, flags, extraFlags, defaultMask
        )
        return Unit
    }
}
