/*
 * Holds fat mass and musle mass values for the body and four left/right, top/bottom parts, and
 * fills the detail field of SendMeasurementsProData.
 */
package com.zalnerix.common.entities.api.health.weightpro

/**
 * Each field defaults to 0F, so a value that was left out looks the same as a measured zero.
 */
data class SendMeasurementsProDetail(
    val fatMassBody: Float = 0F,
    val fatMassLeftBottom: Float = 0F,
    val fatMassLeftTop: Float = 0F,
    val fatMassRightBottom: Float = 0F,
    val fatMassRightTop: Float = 0F,
    val musleMassBody: Float = 0F,
    val musleMassLeftBottom: Float = 0F,
    val musleMassLeftTop: Float = 0F,
    val musleMassRightBottom: Float = 0F,
    val musleMassRightTop: Float = 0F
)
