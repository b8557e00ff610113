/*
 * Carries a QR image as a Base64 string with its time to live.
 */
package com.zalnerix.common.entities.api.qr

data class QrWithTimeOfLife(
    val qrBase64: String,
    val timeToLive: Long
)
