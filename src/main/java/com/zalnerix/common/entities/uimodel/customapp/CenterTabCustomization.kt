/*
 * Center tab content; every field has a default, so all are optional.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class CenterTabCustomization(
    val name: String? = null,
    val logo: String? = null,
    val slogan: String? = null,
    val sections: List<CenterTabSection> = emptyList()
)
