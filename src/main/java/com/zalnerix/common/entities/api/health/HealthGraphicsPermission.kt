/*
 * Carries eleven read-only enable flags for health test sections and twelve title strings; it has
 * no logic beyond the generated equality, hashing and copy.
 */
package com.zalnerix.common.entities.api.health

/**
 * No property has a default, so all twenty-three arguments are required, and a changed value needs
 * copy().
 */
data class HealthGraphicsPermission(
    val isActiveBiophysicalTest: Boolean,
    val isActiveBloodPressure: Boolean,
    val isActiveCooperTest: Boolean,
    val isActiveFlexibilityTest: Boolean,
    val isActiveMeasurementTest: Boolean,
    val isActiveMicrofit: Boolean,
    val isActiveParQ11: Boolean,
    val isActiveRockTest: Boolean,
    val isActiveStrengthTest: Boolean,
    val isActiveTrackingNotes: Boolean,
    val isActiveVO2: Boolean,
    val titleAnalysis: String,
    val titleBiophysical: String,
    val titleBloodPressure: String,
    val titleCooperTest: String,
    val titleFlexibilityTest: String,
    val titleMeasurementTest: String,
    val titleMicrofit: String,
    val titleParQ: String,
    val titleRockTest: String,
    val titleStrengthTest: String,
    val titleTracking: String,
    val titleVO2: String
)
