package app.diary

import app.api2.AcceptLopdRequest
import app.result.ErrorResult
import app.result.SuccessResult
import diet.DietMenuViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The diet consent screen's accept (DietLOPDFragment): sends the member's consent to the data
 * protection policy (AcceptLopdRequest, with the member's communications preference as it stands).
 * Once it is accepted, [menu]'s state moves the screen on (with the diet policy's address); a
 * failure's message goes to sessionHelper, which the screen shows in its dialog.
 */
suspend fun DietViewModel.syncLOPD(menu: DietMenuViewModel) {
    val acceptLopdRequest = KoinJavaComponent.get<AcceptLopdRequest>(AcceptLopdRequest::class.java)
    val wantsCommunications = settingsRepository.getMemberPreferences().notifications.wantPreference
    val result = withContext(Dispatchers.IO) { acceptLopdRequest.acceptLopd(true, wantsCommunications) }
    if (result is SuccessResult) {
        menu.state.value = settingsRepository.getCenterSettingAndPermission().centerSetting.publicLOPDDietUrl.orEmpty()
    } else if (result is ErrorResult) {
        sessionHelper.value = result.exception?.message.orEmpty()
    }
}
