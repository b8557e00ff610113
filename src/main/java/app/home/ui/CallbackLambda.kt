/*
 * Runs one of three zero-argument actions picked by variant. Variant 0 stores flag on the captured
 * callback and then calls its optional c hook. Variant 1, which the secondary constructor always
 * selects, returns true when flag is set or captured.e.f() exceeds 0.5. Any other variant wraps
 * the captured string and flag in a Koin ParametersHolder.
 */
package app.home.ui

import Q.n_2
import androidx.activity.OnBackPressedCallback
import app.home.ui.i_2
import org.koin.core.parameter.ParametersHolder

class CallbackLambda(
    val captured: Any?,
    val flag: Boolean,
    val variant: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    constructor(flag: Boolean, captured: n_2) : this(captured, flag, 1)

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val callback: OnBackPressedCallback = captured as i_2
                callback.a = flag
                callback.c?.invoke()
                return Unit
            }

            1 -> return flag || (captured as n_2).e.f() > 0.5F

            else -> {
                val values = arrayOf<Any?>(captured as String?, flag)
                return ParametersHolder(values.toMutableList())
            }
        }
    }
}
