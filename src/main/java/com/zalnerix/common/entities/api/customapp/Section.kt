/*
 * Holds one section's display data as an immutable value, including its list of SectionElements,
 * each of which has its own order and content.
 */
package com.zalnerix.common.entities.api.customapp

/**
 * Only id, order and elements lack defaults; omitted text and images become null, omitted flags
 * become false, and omitted integer codes become -1.
 */
data class Section(
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val cardType: Int = -1,
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val image: Image? = null,
    val imageSecondary: Image? = null,
    val isActive: Boolean = false,
    val order: Int,
    val sectionType: Int = -1,
    val targetUrl: String? = null,
    val type: Int = -1,
    val button1Text: String? = null,
    val button2Text: String? = null,
    val isButton1Visible: Boolean = false,
    val isButton2Visible: Boolean = false,
    val isThumbnailVisible: Boolean = false,
    val isSubSection1Visible: Boolean = false,
    val elements: List<SectionElements>,
)
