/*
 * Zero-argument action choosing between two callbacks: invoke forwards to dispatch, which runs
 * onConfirm when isConfirmed and isAllowed are both true and otherwise the nullable onCancel. Both
 * variant branches are identical, so every variant behaves the same.
 */
package app.ui.content

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ConfirmAction(
    @JvmField val isConfirmed: Boolean,
    @JvmField val isAllowed: Boolean,
    @JvmField val onConfirm: Function0,
    @JvmField val onCancel: Function0?,
    @JvmField val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val unit = Unit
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
                // For example, isConfirmed = true with isAllowed = false runs onCancel, or does
                // nothing when onCancel is null.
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
