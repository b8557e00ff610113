/*
 * Ignores its argument and returns Unit; the two shared instances differ only in an id that invoke
 * never reads.
 */
package app.poll

import kotlin.jvm.internal.Lambda

class NoOpLambda(private val id: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(p1: Any?) = Unit
    companion object {
        val nopFunction2 = NoOpLambda(0)
        val nopIntFunction = NoOpLambda(1)
    }
}
