/*
 * Runs the device login request on the IO dispatcher and publishes loading, error or success
 * states to the shared dashboard state. On success it passes only the accounts whose center id
 * matches the stored preference to the callback.
 */
package app.login

import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AccountFilterRunner(
    private val viewModel: Bound,
    private val callback: (List<Account>) -> Unit
) {
    suspend fun execute() {
        viewModel.dashboardState.value = ViewDisplayState(isLoading = true)

        when (val response =
            withContext(Dispatchers.IO) { DeviceLoginRequester(viewModel).request() }) {
            is ResponseHandler.Error -> {
                val errorData = response.data?.errorData
                // Only error code 13000 gets the device id state; any other code, or a missing
                // error body, falls through to the general error.
                viewModel.dashboardState.value =
                    // 13000 is reported as a device id error
                    if (errorData?.code == 13000) {
                        ViewDisplayState(isDeviceIdError = true)
                    } else {
                        ViewDisplayState(isGeneralError = true)
                    }
            }

            is ResponseHandler.Success -> {
                // The account ids are copied into a new list, so later changes to the view model's
                // list do not alter this published state.
                viewModel.dashboardState.value =
                    ViewDisplayState(accountIds = ArrayList(viewModel.accountIds))
                val accounts = response.data.responseData
                if (accounts == null) {
                    // A success without account data still ends as a general error, and the
                    // callback is not called.
                    viewModel.dashboardState.value = ViewDisplayState(isGeneralError = true)
                } else {
                    callback(accounts.filter { it.centerId == viewModel.loginPreferences.centerId })
                }
            }
        }
    }
}
