package com.zalnerix.common.entities.api.customapp

/**
 * The "qrs" part of the app customization: one item a QR code the member can show.
 */
class QrsCustomizationData : ArrayList<QrCustomizationItem>()
