/*
 * Pairs a QR type with its access data; the expiry defaults to null.
 */
package com.zalnerix.common.entities.api.qr

data class QRDataAccessControl(
    val qrType: String,
    val accessData: QrAuthAccess,
    val expires: String? = null
)
