package app.ui.content

import Zg.A_2
import kotlin.jvm.internal.Lambda

class ClickHandler(
    @JvmField val isPrimary: Boolean,
    @JvmField val isSecondary: Boolean,
    @JvmField val onPrimary: mh.a_2,
    @JvmField val hasFallback: Boolean,
    @JvmField val onFallback: mh.a_2?,
) : Lambda<Any?>(0), mh.a_2 {

    /**
     * onPrimary runs only when both flags are true; otherwise onFallback runs only if hasFallback
     * is set and it is non-null.
     */
    override fun invoke(): Any? {
        val indexedFirst = when {
            isPrimary && isSecondary -> onPrimary
            !hasFallback -> return A_2.a
            else -> {
                if (onFallback != null) {
                    onFallback.invoke()
                }
                return A_2.a
            }
        }
        indexedFirst.invoke()
        return A_2.a
    }
}
