/*
 * Registers the device on the IO dispatcher. On success it saves the repository's current device
 * id into shared preferences. On any other result it only sets the view model's error flag.
 */
package app.dashboard.viewmodel

import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDeviceCoroutine(private val viewModel: FitSyncViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form FitSyncViewModel launches (the view model and the coroutine's completion, unused). */
    constructor(viewModel: FitSyncViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Unlike the weight load, this sets no loading state and publishes no state.
        val result = withContext(Dispatchers.IO) { FetchDeviceCoroutine(viewModel)() }
        if (result is SuccessResult<*>) {
            val repository = viewModel.syncDataFitRepository
            val currentDevice = repository.deviceId
            val deviceIdPrefs = repository.deviceIdPrefs
            // apply() writes asynchronously. The value stored is whatever deviceId holds once
            // registration has returned.
            deviceIdPrefs.preferences.edit()
                .putString(deviceIdPrefs.deviceIdKey, currentDevice)
                .apply()
        } else {
            viewModel.errorRequest = true
        }
    }
}
