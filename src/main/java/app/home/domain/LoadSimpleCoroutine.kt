/*
 * Returns the current weight repository's loadCurrentWeight result as is.
 */
package app.home.domain

class LoadSimpleCoroutine(owner: WeightViewModel) {

    private val repo = owner.currentWeightRepository

    suspend operator fun invoke() = repo.loadCurrentWeight()
}
