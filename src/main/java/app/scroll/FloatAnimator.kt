/*
 * Implements ScrollableState over Compose snapshot state: scroll requests are handed to scrollBody
 * together with the chosen priority and run through runSuspended, while raw deltas are passed
 * through animationEasing and that result is returned as the consumed amount.
 */
package app.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.bodyfat.runSuspended

class FloatAnimator(val animationEasing: (Float) -> Float): ScrollableState {
    val scope: Bound = Bound(this)
    val mutatorMutex: MutatorMutex = MutatorMutex()
    /**
     * neverEqualPolicy makes every write notify readers, even when the same Boolean is written
     * again.
     */
    val canScrollBackward: MutableState<Boolean> = mutableStateOf(false, neverEqualPolicy())
    val canScrollForward: MutableState<Boolean> = mutableStateOf(false, neverEqualPolicy())
    val isAnimating: MutableState<Boolean> = mutableStateOf(false, neverEqualPolicy())

    override fun dispatchRawDelta(delta: Float): Float {
        return this.animationEasing(delta)
    }

    override val isScrollInProgress: Boolean
        get() = canScrollBackward.value

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        runSuspended(scrollBody(this, scrollPriority, block))
    }
}
