/*
 * Carries a member id, device serial number and optional QR identifier.
 */
package com.zalnerix.common.entities.api.integration

data class QrBodytoneRequest(
    val idMember: Int,
    val qrGuid: String? = null,
    val serialNumber: String,
)
