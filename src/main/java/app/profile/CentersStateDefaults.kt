package app.profile

import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList

/**
 * The centers screen state the Kotlin way (named arguments, defaults: not loading, no error, no
 * lists, no selection), as ReloadCentersAction builds it; the Java state takes them positionally.
 */
internal fun CentersState(
    loading: Boolean = false,
    requestError: Boolean = false,
    listCenters: CentersDataList? = null,
    filterCenters: CentersDataList? = null,
    selectedCenter: CentersData? = null,
) = CentersState(loading, requestError, listCenters, filterCenters, selectedCenter, 0)
