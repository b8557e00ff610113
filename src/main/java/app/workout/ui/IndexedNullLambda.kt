/*
 * Callable objects of type (Any?) -> Any? whose result is null; the constructor index is not kept
 * as a property, so the nine companion instances differ only by identity.
 */
package app.workout.ui

class IndexedNullLambda(index: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null

    companion object {
        // Shared instances; invoke ignores the index and always returns null
        val ZERO = IndexedNullLambda(0)
        val ONE = IndexedNullLambda(1)
        val TWO = IndexedNullLambda(2)
        val THREE = IndexedNullLambda(3)
        val FOUR = IndexedNullLambda(4)
        val FIVE = IndexedNullLambda(5)
        val SIX = IndexedNullLambda(6)
        val SEVEN = IndexedNullLambda(7)
        val EIGHT = IndexedNullLambda(8)
    }
}
