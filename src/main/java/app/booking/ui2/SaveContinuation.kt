/*
 * Only calls hide on the repository; no view state changes here.
 */
package app.booking.ui2

import app.ui.compose3.WorkoutRepository

suspend fun save(dataSource: WorkoutRepository) {
    dataSource.hide()
}
