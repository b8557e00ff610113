/*
 * Describes one element within a section; no parameter has a default, so callers must pass even
 * the nullable fields explicitly.
 */
package com.zalnerix.common.entities.api.customapp

data class SectionElements(
    val elementType: Int,
    val id: String,
    val image: Image?,
    val isActive: Boolean,
    val order: Int,
    val subTitle: String?,
    val text: String?,
    val title: String?,
    val type: Int,
    val color: String?
)
