/*
 * Profile tab settings: optional texts, two weigh-in buttons with required active flags and
 * optional labels, and sections that default to empty.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class ProfileTabCustomization(
    val name: String? = null,
    val highlightText: String? = null,
    val isActiveScaleWeightButton: Boolean,
    val scaleWeighinButtonText: String? = null,
    val isActiveManualWeighinButton: Boolean,
    val manualWeighinButtonText: String? = null,
    val sections: List<ProfileTabSection> = emptyList()
)
