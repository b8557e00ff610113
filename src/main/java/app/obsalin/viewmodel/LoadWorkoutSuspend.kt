/*
 * Returns the data source's routine-session result for id without switching dispatcher.
 */
package app.obsalin.viewmodel

import app.result.Result

suspend fun ObsaLinRepository.LoadWorkoutSuspend(id: Int): Result<*> =
    dataSource.getRoutineSession(id)
