/*
 * Queries the historical sessions repository for one week and day, passing week first.
 */
package app.training.addreplace

class LoadWorkoutRequest(
    private val owner: HistoricalSessionsViewModel,
    private val numberWeek: Int,
    private val numberDay: Int,
) {
    suspend operator fun invoke() = owner.historicalSessionsRepository.getHistoricalSessions(
        numberWeek, numberDay
    )
}
