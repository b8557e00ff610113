/*
 * Verifies the code on IO. On failure it shows an error and stops. Otherwise it reloads settings
 * with the device identity before showing the success dialog.
 */
package app.login

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetupFlowRunner(
    private val viewModel: InitStateBlock,
    private val code: String
) {
    suspend fun execute() {
        viewModel.overlayState.value = StackFrame(isLoading = true)

        when (withContext(Dispatchers.IO) { ActivationRequester(viewModel, code).request() }) {
            is ResponseHandler.Error -> {
                viewModel.overlayState.value = StackFrame(isError = true)
                return
            }
            is ResponseHandler.Success<*> -> {
                // The success dialog appears only after this refresh finishes.
                withContext(Dispatchers.IO) { DeviceIdentityLoader(viewModel).load() }
            }
        }

        viewModel.overlayState.value = StackFrame(showSuccessDialog = true)
    }
}
