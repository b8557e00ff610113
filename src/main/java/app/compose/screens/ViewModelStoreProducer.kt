/*
 * Wraps a producer function: for renderMode 14, 19, 27 or 28 it only calls the producer and
 * returns Unit; otherwise it casts the produced object to ViewModelStoreOwner and returns its
 * ViewModelStore.
 */
package app.compose.screens

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    val producer: () -> Any?,
    val renderMode: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (renderMode) {
            14, 19, 27, 28 -> {
                invokeProducer()
                return Unit
            }
            else -> return runProducer()
        }
    }

    // Runs the producer only for its side effects
    fun invokeProducer() {
        producer.invoke()
    }

    fun runProducer(): ViewModelStore {
        return (producer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
