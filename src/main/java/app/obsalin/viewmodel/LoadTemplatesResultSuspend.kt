/*
 * Assigns routine idTemplate on the IO dispatcher and sets canStart true only when the assignment
 * yields SuccessResult.
 */
package app.obsalin.viewmodel

import app.bodyfat.runWithContextSuspend
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ObsaLinViewModel.LoadTemplatesResultSuspend(idTemplate: Int) {
    val result = withContext(Dispatchers.IO) {
        LoadTemplatesSuspend(idTemplate)
    } as Result<*>
    canStart.value = (result is SuccessResult)
}
