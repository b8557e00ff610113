package app.login

import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ResponseApi
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

/**
 * Sends the six digits with the account's temporal token and the device id
 * ([app.auth3.Login2FaRepository.login2Fa]). The login answers the account's entries (one a
 * center): the one of the account's center goes to [onSuccessAccess]. A code the server rejects
 * (400) shows the code error; any other failure the request error.
 */
fun validateCode(viewModel: Login2FAViewModel, onSuccessAccess: (Account) -> Unit) {
    val digits = ArrayList<Any?>(viewModel.digits)
    val code = digits.joinToString(separator = "")
    if (code.length != digits.size || code.any { !it.isDigit() }) {
        viewModel.uiStateFlow.value = Login2FAUiState(0, digits, false, false, true)
        return
    }
    viewModel.uiStateFlow.value = Login2FAUiState(0, digits, true, false, false)
    viewModel.viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            val deviceId = viewModel.uniqueIdDeviceRepository.getDeviceIdentity().deviceId
            viewModel.auth2FARepository.login2Fa(viewModel.temporalAccount.token, code, deviceId)
        }
        val accounts = ((result as? SuccessResult<*>)?.data as? ResponseApi<*>)?.responseData as? List<*>
        val account = accounts?.filterIsInstance<Account>()?.let { list ->
            list.firstOrNull { it.centerId == viewModel.temporalAccount.centerId } ?: list.firstOrNull()
        }
        if (account != null) {
            viewModel.uiStateFlow.value = Login2FAUiState(0, digits, false, false, false)
            onSuccessAccess(account)
        } else {
            val codeRejected = ((result as? ErrorResult<*>)?.data as? ResponseApi<*>)?.code == HttpURLConnection.HTTP_BAD_REQUEST
            viewModel.uiStateFlow.value = Login2FAUiState(0, digits, false, !codeRejected, codeRejected)
        }
    }
}
