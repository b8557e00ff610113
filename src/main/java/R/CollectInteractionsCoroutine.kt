/*
 * Collects every interaction from the source into an EventCollector built from the Tab1Shape and
 * scope, suspending while the collection runs.
 */
package R

import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

internal class CollectInteractionsCoroutine(
    private val interactionSource: InteractionSource,
    private val instance: Tab1Shape
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        interactionSource.interactions.collect(EventCollector(instance, scope))
    }
}
