/*
 * Carries two required strings: a QR code value and a manual code.
 */
package com.zalnerix.common.entities.api.quabevik

data class GenerateTOTPResponse(
    val qrCode: String,
    val manualCode: String
)
