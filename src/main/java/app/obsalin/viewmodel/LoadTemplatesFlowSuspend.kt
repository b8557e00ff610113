/*
 * Returns the data source's workout-templates result unchanged, without switching dispatcher.
 */
package app.obsalin.viewmodel

import app.result.Result

suspend fun LoadTemplatesFlowSuspend(repository: ObsaLinRepository): Result<*> =
    repository.dataSource.getWorkoutTemplates()
