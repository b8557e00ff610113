/*
 * Click callback that runs onPrimary only when isPrimary and isSecondary are both true; otherwise
 * it calls onFallback, if non-null, only when hasFallback is set, and it always returns Unit.
 */
package app.ui.content

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ClickHandler(
    @JvmField val isPrimary: Boolean,
    @JvmField val isSecondary: Boolean,
    @JvmField val onPrimary: Function0<Any?>,
    @JvmField val hasFallback: Boolean,
    @JvmField val onFallback: Function0<Any?>?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val indexedFirst = when {
            isPrimary && isSecondary -> onPrimary
            !hasFallback -> return Unit
            else -> {
                if (onFallback != null) {
                    onFallback.invoke()
                }
                return Unit
            }
        }
        indexedFirst.invoke()
        return Unit
    }
}
