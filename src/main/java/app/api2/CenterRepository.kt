/*
 * Fetches the member's centers from the server and caches them as JSON in the login preferences.
 * It also keeps the selected center's id, name, address and 2FA flag in the selected-center
 * preferences. When the selected-center store is empty, the getters fall back to the login
 * preferences or the settings and write the value they find back, so later reads are served from
 * the store. Any exception from the fetch comes back as an ErrorResult rather than being thrown.
 */
package app.api2

import android.content.Context
import app.api.CentersApi
import app.booking.ui4.getEnvironmentString
import app.notification2.notifyError
import app.prefs.LoginPrefs
import app.prefs.SelectedCenterPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CentersData
import java.util.concurrent.CancellationException

class CenterRepository(
    private val context: Context,
    private val centersApi: CentersApi,
    private val loginPreferences: LoginPrefs,
    private val selectedCenterPreferences: SelectedCenterPrefs,
    private val loginRepository: LoginRepository,
    private val settingsRepository: SettingsRepository,
) {
    /**
     * The URL is the environment base plus url_getAllCenters_s with the member id formatted in,
     * and the idtgcustom string is sent in the x-idtgcustom header. The result is a SuccessResult
     * even when the list is null or empty.
     */
    suspend fun getCenters(): Result<Any?> {
        try {
            val idSocio = loginRepository.loginPreferences.getIdSocio()
            val urlGetCenters = context.getEnvironmentString(R.string.AB_IP2) +
                context.resources.getString(R.string.url_getAllCenters_s, idSocio)
            val idTgCustom = context.getString(R.string.idtgcustom)
            val headersCustom = mapOf("x-idtgcustom" to idTgCustom)

            val centers = centersApi.fetchCenters(url = urlGetCenters, headers = headersCustom).await()

            // Only a non-empty list replaces the cached JSON, so an empty or null response leaves
            // the previous cache in place.
            if (centers != null && centers.isNotEmpty()) {
                val gson = Gson()
                val centerString = gson.toJson(centers)
                loginPreferences.setCenters(centerString)
            }

            return SuccessResult(centers)
        } catch (e: Exception) {
            // Report the failure together with the current center state, except on coroutine cancellation.
            if (e !is CancellationException) {
                // The raw stored string is read so that the report carries the cached centers
                // exactly as saved; a missing value becomes "".
                val centersSaved = loginPreferences.preferences.getString(
                    loginPreferences.centersKey, "",
                ) ?: ""
                e.notifyError(
                    mapOf(
                        "idTgCustom" to context.getString(R.string.idtgcustom),
                        "idCenter" to selectedCenterPreferences.getCenterId(),
                        "centerName" to selectedCenterPreferences.getCenterName(),
                        "centerSaves" to centersSaved,
                    ),
                )
            }
            return ErrorResult(e)
        }
    }

    /**
     * A stored id counts only if it is non-empty and not "-1". Otherwise a positive idCentro from
     * the login preferences is copied into the selected store and returned. For example, with an
     * empty stored id and idCentro 42, "42" is stored and returned; with idCentro 0 or none, the
     * result is "-1" and nothing is written.
     */
    fun getCenterId(): String =
        if (selectedCenterPreferences.getCenterId().isNotEmpty() && selectedCenterPreferences.getCenterId() != "-1") {
            selectedCenterPreferences.getCenterId()
        } else {
            if (loginPreferences.preferences.getInt(loginPreferences.idCentroKey, -1) > 0) {
                selectedCenterPreferences.setCenterId(
                    loginPreferences.preferences.getInt(
                        loginPreferences.idCentroKey, -1,
                    ).toString(),
                )
                loginPreferences.preferences.getInt(loginPreferences.idCentroKey, -1).toString()
            } else {
                "-1"
            }
        }

    /**
     * A cached name wins. Otherwise the name of the center in the settings is cached when it is
     * non-null, and "" is returned when the settings have no center or no name.
     */
    fun getCenterName(): String {
        if (selectedCenterPreferences.getCenterName().isNotEmpty()) {
            return selectedCenterPreferences.getCenterName()
        }
        settingsRepository.getCenterSettingAndPermission().center?.name?.let {
            selectedCenterPreferences.setCenterName(it)
        }
        return settingsRepository.getCenterSettingAndPermission().center?.name ?: ""
    }

    /**
     * The id is stored as text so it matches what getCenterId reads. A null address is stored as
     * "", and the 2FA flag stored here is what isMember2FARequired reads back.
     */
    fun saveSelectedCenter(centerSelected: CentersData) {
        selectedCenterPreferences.setCenterId(centerSelected.id.toString())
        selectedCenterPreferences.setCenterName(centerSelected.name)
        selectedCenterPreferences.preferences.edit()
            .putString(selectedCenterPreferences.centerAddressKey, centerSelected.address ?: "").apply()
        selectedCenterPreferences.preferences.edit()
            .putBoolean(selectedCenterPreferences.require2faKey, centerSelected.isRequiredMember2FA).apply()
    }

    /**
     * Returns false until a center has been saved through saveSelectedCenter.
     */
    fun isMember2FARequired(): Boolean =
        selectedCenterPreferences.preferences.getBoolean(selectedCenterPreferences.require2faKey, false)

    fun getSelectedCenterPreferences(): SelectedCenterPrefs = selectedCenterPreferences

    /** The selected center under the names other versions' screens use. */
    fun setCenterId(centerId: String) = selectedCenterPreferences.setCenterId(centerId)

    fun setCenterName(centerName: String) = selectedCenterPreferences.setCenterName(centerName)

    fun centerName(): String = getCenterName()

    /**
     * centerId and idCenter both go through getCenterId, so they can also write the fallback id
     * into the selected store.
     */
    fun centerId(): String = getCenterId()

    fun idCenter(): String = getCenterId()

    fun saveCenter(centerSelected: CentersData) = saveSelectedCenter(centerSelected)

    /** The e-mail the member is known by at the center (from the stored personal data); "" when none is stored. */
    fun getCenterEmail(): String = try {
        settingsRepository.getPersonalData().email
    } catch (e: Exception) {
        ""
    }
}
