/*
 * Packs the arguments for one of three composable calls into a two-argument function object, so
 * the call can run later with a Composer and a change mask. Each constructor fixes the
 * discriminator k and stores its arguments in shared fields. renderWrapper switches on k, casts
 * the fields back and forwards them: 0 goes to ScreenComposables.SelectionHandle, 1 goes to
 * OptionItem, and any other value goes to ActionItem. The fields mod and onItemClick hold
 * different types for each kind, so they must only be read under the kind that wrote them.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.bodyfat.ScreenComposables
import app.ui.items.OptionItem
import app.ui.options.OptionModel
import app.ui.rows.ActionItem
import kotlin.jvm.internal.Lambda

class ActionWrapperLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Only the constructors set this, to 0, 1 or 2; renderWrapper sends every value other than 0
     * or 1 to the ActionItem branch.
     */
    @JvmField val k: Int
    /**
     * Holds an OffsetProvider for kind 0, an OptionModel for kind 1 and a String for kind 2;
     * renderWrapper casts it by k.
     */
    @JvmField val mod: Any?
    @JvmField val enabled: Boolean
    /**
     * Despite its name, this holds a ResolvedTextDirection for kind 0, a Function1 select callback
     * for kind 1 and a Function0 click callback for kind 2.
     */
    @JvmField val onItemClick: Any?
    @JvmField val useCustomSlot: Boolean
    @JvmField val customSlotColor: Long
    @JvmField val modifier: Modifier
    /**
     * Change mask captured at construction; renderWrapper forwards this stored mask with bit 0
     * forced on on every call, not the mask it receives.
     */
    @JvmField val changedFlags: Int
    /**
     * Passed unchanged as the last argument of whichever callee k selects.
     */
    @JvmField val defaultFlags: Int

    /**
     * Kind 0; note that the text direction goes into onItemClick and the offset provider into mod.
     */
    constructor(offsetProvider: OffsetProvider, enabled: Boolean, direction: ResolvedTextDirection, useCustomSlot: Boolean, customSlotColor: Long, modifier: Modifier, changedFlags: Int, defaultFlags: Int) : super(2) {
        k = 0
        mod = offsetProvider
        this.enabled = enabled
        onItemClick = direction
        this.useCustomSlot = useCustomSlot
        this.customSlotColor = customSlotColor
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 2 takes the label text and a no-argument click callback.
     */
    constructor(modifier: Modifier, text: String, enabled: Boolean, useCustomSlot: Boolean, customSlotColor: Long, onClick: Function0<*>, changedFlags: Int, defaultFlags: Int) : super(2) {
        k = 2
        this.modifier = modifier
        mod = text
        this.enabled = enabled
        this.useCustomSlot = useCustomSlot
        this.customSlotColor = customSlotColor
        onItemClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 1; the callback comes before the color here, the reverse of the kind 2 order.
     */
    constructor(modifier: Modifier, option: OptionModel, enabled: Boolean, useCustomSlot: Boolean, onSelect: Function1<*, *>, customSlotColor: Long, changedFlags: Int, defaultFlags: Int) : super(2) {
        k = 1
        this.modifier = modifier
        mod = option
        this.enabled = enabled
        this.useCustomSlot = useCustomSlot
        onItemClick = onSelect
        this.customSlotColor = customSlotColor
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Both arguments are cast, so anything other than a Composer and a Number throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit = renderWrapper(p1 as Composer, (p2 as Number).toInt())

    fun renderWrapper(composer: Composer, changed: Int) {
        when (k) {
            0 -> {
                val offsetProvider = mod as OffsetProvider
                val direction = onItemClick as ResolvedTextDirection
                // changedFlags or 1 sets bit 0 before the mask goes through V.t_2.o; for example,
                // a stored 6 becomes 7.
                val flags = V.t_2.o(changedFlags or 1)
                ScreenComposables.SelectionHandle(offsetProvider, enabled, direction, useCustomSlot, customSlotColor, modifier, composer, flags, defaultFlags)
            }
            1 -> {
                val option = mod as OptionModel
                val onSelect = onItemClick as Function1<*, *>
                // Same bit 0 forcing as kind 0; a stored 0 becomes 1.
                val flags = V.t_2.o(changedFlags or 1)
                OptionItem(modifier, option, enabled, useCustomSlot, onSelect, customSlotColor, composer, flags, defaultFlags)
            }
            else -> {
                val text = mod as String
                val onClick = onItemClick as Function0<*>
                // Same bit 0 forcing; a stored 1 is left as 1.
                val flags = V.t_2.o(changedFlags or 1)
                ActionItem(modifier, text, enabled, useCustomSlot, customSlotColor, onClick, composer, flags, defaultFlags)
            }
        }
    }
}
