/*
 * Keeps the arguments of one composable call so the Compose runtime can run it again on
 * recomposition. The constructor that is used fixes the kind and the stored target. invoke takes
 * the Composer and an int from the runtime, casts them, and passes the Composer on to
 * renderContent.
 */
package ui.compose

import androidx.compose.runtime.Composer
import app.booking.ui4.BindingAdapter
import graphics.QrCode
import modifier.ComposeModifierParams
import render.renderModifierParams

/**
 * Restart block that re-invokes one of two composables with the captured arguments:
 * kind 0 calls [BindingAdapter.renderQrCode], kind 1 calls [renderModifierParams].
 */
class ComposableContent : (Any?, Any?) -> Any? {
    /**
     * Set to 0 by the QR code constructor and to 1 by the modifier constructor; renderContent
     * branches on it.
     */
    private val kind: Int
    private val target: Any
    private val enabled: Boolean
    private val onAction: () -> Unit
    private val changed: Int
    private val defaults: Int

    constructor(
        modifier: ComposeModifierParams,
        enabled: Boolean,
        onAction: () -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        kind = 1
        target = modifier
        this.enabled = enabled
        this.onAction = onAction
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        enabled: Boolean,
        qrCode: QrCode,
        onAction: () -> Unit,
        changed: Int,
        defaults: Int,
    ) {
        kind = 0
        this.enabled = enabled
        target = qrCode
        this.onAction = onAction
        this.changed = changed
        this.defaults = defaults
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Throws ClassCastException if the first argument is not a Composer or the second is not a
        // Number.
        renderContent(composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * meta is not passed on: both branches rebuild the changed flags from changed or 1 through
     * V.t_2.o and pass defaults unchanged.
     */
    fun renderContent(composer: Composer, meta: Int) {
        // Any kind other than 0 takes the modifier branch, and the target cast only succeeds when
        // it matches the constructor that was used.
        when (kind) {
            0 -> BindingAdapter.renderQrCode(
                enabled,
                target as QrCode,
                onAction,
                composer,
                V.t_2.o(changed or 1),
                defaults,
            )

            else -> renderModifierParams(
                target as ComposeModifierParams,
                enabled,
                onAction,
                composer,
                V.t_2.o(changed or 1),
                defaults,
            )
        }
    }
}
