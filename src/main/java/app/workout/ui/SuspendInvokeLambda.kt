package app.workout.ui

import M.d2_2

internal class SuspendInvokeLambda(
            private val repository: d2_2
        ) {
    /**
     * Suspends until the repository call finishes; any failure propagates to the caller.
     */
    suspend fun invoke() {
        repository.c()
    }
}
