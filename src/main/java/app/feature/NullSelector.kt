/*
 * A one-argument function that ignores its input and returns null. variant is never stored, so all
 * three instances behave the same.
 */
package app.feature

import kotlin.jvm.functions.Function1

class NullSelector(variant: Int) : (Any?) -> Any? {
    override operator fun invoke(item: Any?) = null

    companion object {
        val ignoreSelector = NullSelector(0)
        val ignoreSelectorAlt = NullSelector(1)
        val ignoreSelectorLast = NullSelector(2)
    }
}
