/*
 * Drives an animated scroll of a WorkoutDetailViewModel's scroller from 0 toward the converted
 * startDelta, while deltaRef, shared with the caller, accumulates what the scroller actually
 * consumes.
 */
package app.scroll

import app.ui2.Animations
import kotlin.jvm.internal.Ref

class FlingContinuation(private val scrollConverter: ScrollConverter, private val startDelta: Long, private val deltaRef: Ref.FloatRef) {
    suspend operator fun invoke(vm: WorkoutDetailViewModel) {
        val startOffset: Float = this.scrollConverter.toFloat(this.startDelta)
        // Animates from 0 to the target and feeds each step's increment to the scroller,
        // accumulating the amount actually consumed.
        Animations.animate(0f, startOffset, null) { new: Float, old: Float ->
            val oldDelta: Float = new - this.deltaRef.element
            // The request is the animated value minus what has been consumed so far, e.g. value 30
            // with 20 consumed asks for 10, so any shortfall is requested again on later frames.
            val newNormalized = this.scrollConverter.reverseIfNeeded(oldDelta)
            val scoped = vm.scroller
            val rawOffset = ScrollConverter.offsetBy(scoped, scoped.anchor, this.scrollConverter.toOffset(newNormalized), 1)
            val coerced = this.scrollConverter.reverseIfNeeded(this.scrollConverter.toFloat(rawOffset))
            this.deltaRef.element += coerced
        }
    }
}
