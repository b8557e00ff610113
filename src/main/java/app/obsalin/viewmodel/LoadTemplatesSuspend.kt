/*
 * Asks the view model's data source to assign routine idTemplate.
 */
package app.obsalin.viewmodel

import app.result.Result

suspend fun ObsaLinViewModel.LoadTemplatesSuspend(idTemplate: Int): Result<*> = dataSource.assignRoutine(idTemplate)
