/*
 * Value type with required id, name and sections; logo and slogan default to null when omitted.
 */
package com.zalnerix.common.entities.api.customapp

data class CenterCustomization (
    val id: String,
    val idAppCustomization: String,
    val name: String,
    val logo: String? = null,
    val slogan: String? = null,
    val sections: List<Section>
)
