/*
 * Carries one QR menu tab entry: a string id, type, display texts and order.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class QRCustomTabMenu(
    val id: String,
    val type: QrMenuCustomizationType,
    val name: String,
    val title: String,
    val description: String,
    val order: Int
)
