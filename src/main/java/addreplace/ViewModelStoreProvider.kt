/*
 * Zero-argument function object dispatching on index: for 0 through 4 it invokes producer and
 * returns the resulting owner's ViewModelStore, and for any other index it invokes producer only
 * for its effect and returns Unit.
 */
package addreplace

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(
    val producer: Function0<Any?>?,
    val index: Int
) :
    Lambda<Any>(0),
    Function0<Any> {
    override fun invoke(): Any {
        return when (index) {

            in 0..4 -> getViewModelStore()
            else -> callProducer()
        }
    }

    /**
     * The producer's result is discarded, so invoke yields Unit for every index outside 0..4.
     */
    fun callProducer(): Unit {
        when (index) {
            // these variants accept a missing producer
            14, 15, 27, 28 -> if (producer != null) {
                producer.invoke()
            }

            else -> producer!!.invoke()
        }
    }

    fun getViewModelStore(): ViewModelStore {
        // Needs a non-null producer returning a ViewModelStoreOwner; otherwise the !! or the cast
        // throws.
        val viewModelStoreOwner = producer!!.invoke() as ViewModelStoreOwner
        return viewModelStoreOwner.viewModelStore
    }
}
