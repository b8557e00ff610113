/*
 * Combines a name and a nullable slogan with an integer and a list of Section.
 */
package com.zalnerix.common.entities.api.customapp

data class HomeCustomization(
    val name: String,
    val slogan: String?,
    val quickAccessMenu: Int,
    val sections: List<Section>
)
