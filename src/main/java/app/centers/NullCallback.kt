/*
 * A one-argument function that ignores its input and always returns null, with three shared
 * instances.
 */
package app.centers

class NullCallback(kind: Int) : (Any?) -> Any? {

    override fun invoke(ignore: Any?): Any? =
        null

    companion object {

        val ignore0 = NullCallback(0)
        val ignore1 = NullCallback(1)
        val ignore2 = NullCallback(2)
    }
}
