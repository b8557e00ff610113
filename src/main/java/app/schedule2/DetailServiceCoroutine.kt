package app.schedule2

import com.zalnerix.common.entities.uimodel.services.SlotInTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the reservation of the slot picked on the service detail screen: the slot becomes the
 * selected one and the screen is asked to confirm the booking. It is the body of [SetSlotLambda]
 * (the same coroutine under the name the Kotlin callers use), run through it.
 */
class DetailServiceCoroutine(
    val viewModel: DetailServiceViewModel,
    val slot: SlotInTime,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (SetSlotLambda(viewModel, slot, null) as suspend (CoroutineScope) -> Unit).invoke(scope)
    }
}
