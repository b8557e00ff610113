package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.prefs.CenterPrefs
import app.prefs.SelectedCenterPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ContactDetailsCenter
import service.ContactDetailsCenterApi

/**
 * The selected center's contact details; the center tab reads its local state (whether to scroll to
 * the contact section) through [centerLocalPreferences].
 */
class ContactDetailsCenterUseCase(
    private val context: Context,
    private val contactDetailsCenterApi: ContactDetailsCenterApi,
    private val selectedCenterPreferences: SelectedCenterPrefs,
    @JvmField val centerLocalPreferences: CenterPrefs
) {

    /** The selected center's contact details; any failure of the request is an ErrorResult. */
    suspend fun getContactDetailsCenter(): Result<ContactDetailsCenter> {
        return try {
            val url = context.getEnvironmentString(R.string.AB_IP2) +
                context.getString(R.string.url_contact_details_center_s, selectedCenterPreferences.getCenterId())
            SuccessResult(contactDetailsCenterApi.getContactDetailsCenter(url).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
