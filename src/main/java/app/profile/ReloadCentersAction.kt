/*
 * Reloads the centers list for CentersViewModel. It publishes a loading state and fetches on IO,
 * then publishes either the list with the saved selected center or a request error.
 */
package app.profile

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadCentersAction(private val owner: CentersViewModel) {
    suspend fun reload() {
        owner.stateFlow.value = CentersState(loading = true)
        val result = withContext(Dispatchers.IO) { FetchCentersSuspend(owner).fetch() }
        if (result is SuccessResult) {
            // The cast throws ClassCastException if the success payload is not a CentersDataList.
            owner.listCenters = result.data as CentersDataList
            val prefs = owner.centersRepository.getSelectedCenterPreferences()
            val address = prefs.getPreferences().getString(prefs.getCenterAddressKey(), "") ?: ""
            owner.selectedCenter = CentersData(prefs.getCenterId().toInt(), prefs.getCenterName(), address)
            owner.stateFlow.value = CentersState(listCenters = owner.listCenters, selectedCenter = owner.selectedCenter)
        } else if (result is ErrorResult) {
            owner.stateFlow.value = CentersState(requestError = true)
        }
    }
}
