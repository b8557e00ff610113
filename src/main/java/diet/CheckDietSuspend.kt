package diet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

// Runs the check on the IO dispatcher and posts whether it succeeded together with the request code.
private suspend fun checkDietSuspend(viewModel: DietViewModel, requestCode: Int, refresh: Boolean, notify: Boolean) {
    val task = UpdateCoroutine(viewModel = viewModel, requestCode = requestCode, refresh = refresh, notify = notify)
    val result = withContext(Dispatchers.IO, task)
    // Any result other than SuccessResult counts as failure; the request code tells the observer
    // which call finished.
    val isSuccess = result is SuccessResult
    viewModel.errorState.h(Pair(isSuccess, requestCode))
}
