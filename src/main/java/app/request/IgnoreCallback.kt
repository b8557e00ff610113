/*
 * Shared text layout callback that discards every result it receives.
 */
package app.request

import androidx.compose.ui.text.TextLayoutResult

object IgnoreCallback : (TextLayoutResult) -> Unit {
    override fun invoke(p1: TextLayoutResult) = Unit
}
