/*
 * Shared singleton callback taking no arguments; invoking it does nothing and returns Unit.
 */
package app.ui.content

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

object EmptyAction : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }
}
