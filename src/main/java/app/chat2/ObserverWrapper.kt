/*
 * Adapts a function to an Observer, passing each changed value straight to it; both index branches
 * behave the same. Through FunctionAdapter, equals and hashCode rest on the wrapped function, so
 * two wrappers around one function match.
 */
package app.chat2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(
    private val index: Int,
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> function(value)
            else -> function(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        when (index) {
            // Any Observer that is also a FunctionAdapter can be equal, not only this class.
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

    override fun hashCode(): Int =
        when (index) {
            0 -> function.hashCode()
            else -> function.hashCode()
        }
}
