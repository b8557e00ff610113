/*
 * Wraps ToggleButton as a two-argument composable lambda. invoke takes the composer, casts the
 * second argument to a number and discards it, then passes the stored fields to ToggleButton.
 */
package app.centers

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.RecomposeFlags
import app.core.ComposeHelpers

class ToggleContentLambda(@JvmField val enabled: Boolean, @JvmField val color: Long, @JvmField val contentColor: Long, @JvmField val onClick: Function0<*>?, @JvmField val elevation: Int, @JvmField val flags: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The changed flags come from elevation with bit 0x1 set, not from p2.
        val id = RecomposeFlags.updateChangedFlags(elevation or 0x1)
        ComposeHelpers.ToggleButton(enabled, color, contentColor, onClick, composer, id, flags)
        return kotlin.Unit
    }

}
