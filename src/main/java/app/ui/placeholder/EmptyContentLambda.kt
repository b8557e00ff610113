/*
 * A single shared no-argument function object whose invoke always returns null.
 */
package app.ui.placeholder

import kotlin.jvm.internal.Lambda

object EmptyContentLambda : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = null
}
