/*
 * A text-layout callback object whose invoke takes a result and does nothing with it.
 */
package app.request

import app.text.TextLayoutResult

object NoOpLambda : (TextLayoutResult) -> Unit {
    override fun invoke(p1: TextLayoutResult) {}
}
