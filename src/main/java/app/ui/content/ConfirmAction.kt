package app.ui.content

import Zg.A_2
import kotlin.jvm.internal.Lambda

class ConfirmAction(
    @JvmField val isConfirmed: Boolean,
    @JvmField val isAllowed: Boolean,
    @JvmField val onConfirm: mh.a_2,
    @JvmField val onCancel: mh.a_2?,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), mh.a_2 {

    /**
     * Both variants behave the same; the variant value does not change the outcome.
     */
    override fun invoke(): Any? {
        val unit = A_2.a
        when (variant) {
            0 -> {
                dispatch()
                return unit
            }
            else -> {
                dispatch()
                return unit
            }
        }
    }

    // Runs the confirm action when both flags are set, otherwise the optional cancel action.
    fun dispatch() {
        when (variant) {
            0 -> {
                if (isConfirmed && isAllowed) {
                    onConfirm.invoke()
                } else {
                    onCancel?.invoke()
                }
                return
            }
            else -> {
                if (isConfirmed && isAllowed) {
                    onConfirm.invoke()
                } else {
                    onCancel?.invoke()
                }
                return
            }
        }
    }
}
