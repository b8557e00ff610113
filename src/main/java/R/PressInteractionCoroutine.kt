/*
 * Awaits the source, then removes the interaction from owner.pendingInteractions and calls
 * F0.g_2.m with the owner, even when awaiting fails or is cancelled.
 */
package R

internal class PressInteractionCoroutine(
    private val source: ImageSource2,
    private val owner: AccountStatus,
    private val interaction: z.n_2
) {
    suspend operator fun invoke() {
        try {
            source.await()
        } finally {
            owner.pendingInteractions.remove(interaction)
            F0.g_2.m(owner)
        }
    }
}
