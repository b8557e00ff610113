package app.request

import app.textinput.TextLayout

/**
 * Layout callback that does nothing with the layout it receives.
 */
object IgnoreCallback : (TextLayout) -> Unit {
    override fun invoke(p1: TextLayout) = Unit
}
