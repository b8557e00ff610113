/*
 * Plain data holder for a center offered at registration, pairing its token and consent URLs with
 * a regional configuration. The biometric URL defaults to null.
 */
package com.zalnerix.common.entities.api.register.centers

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings

data class CentersToRegisterItem(
    val id: Int,
    val name: String,
    val publicToken: String,
    val publicLOPDUrl: String,
    val regionalConfiguration: RegionalConfigurationDataSettings,
    val idRegionalConfiguration: Int,
    val isActiveBiometricsLOPD: Boolean,
    val publicBiometricsLOPDUrl: String? = null
)
