/*
 * Groups two integer type codes with device and website hash identifiers.
 */
package com.zalnerix.common.entities.api.qr

data class QrAuthAccess(
    val authenticationType: Int,
    val accessType: Int,
    val deviceHashId: String,
    val websiteHashId: String
)
