package com.zalnerix.common.entities.api.customapp

import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu

// Kotlin callers use the mappers of HomeCustomWrapperKt as extensions.

fun QrCustomizationItem.toQRCustomTabMenu(): QRCustomTabMenu = HomeCustomWrapperKt.toQRCustomTabMenu(this)

fun QrsCustomizationData.toQRCustomTabMenu(): List<QRCustomTabMenu> = HomeCustomWrapperKt.toQRCustomTabMenu(this)
