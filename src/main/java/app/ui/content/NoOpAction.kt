/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package app.ui.content

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object NoOpAction : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }
}
