/*
 * Immutable value with structural equality whose fields are all required and non-null; each
 * weigh-in button's text pairs with an active flag.
 */
package com.zalnerix.common.entities.api.customapp

data class ProfileCustomization(
    val highlightText: String,
    val id: String,
    val idAppCustomization: String,
    val isActiveManualWeighinButton: Boolean,
    val isActiveScaleWeighinButton: Boolean,
    val manualWeighinButtonText: String,
    val name: String,
    val scaleWeighinButtonText: String,
    val sections: List<Section>
    )
