/*
 * One-argument function that ignores its input and returns null, with a single shared instance.
 */
package mytraining.ui

private class NoOpLambda : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? = null
    companion object {
        val instance = NoOpLambda()
    }
}
