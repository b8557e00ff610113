package app.databinding.switchmaps

import M.d2_2

class RefreshSuspendLambda(private val repository: d2_2) {
    suspend operator fun invoke() {
        // Suspends until the repository call returns; must be called from a coroutine.
        repository.c()
    }
}
