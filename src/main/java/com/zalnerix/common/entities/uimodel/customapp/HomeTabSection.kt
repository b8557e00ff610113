/*
 * Holds the settings of one home-tab section: its type, sort order and active flag, optional card
 * texts and image, visibility flags that default to false, and elements that default to empty.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.entities.api.customapp.Image

data class HomeTabSection(
    val type: HomeTabCustomizationType,
    val order: Int,
    val isActive: Boolean,
    val name: String? = null,
    val cardTitle: String? = null,
    val cardSubtitle: String? = null,
    val button1Text: String? = null,
    val button2Text: String? = null,
    val image: Image? = null,
    val isButton1Visible: Boolean = false,
    val isButton2Visible: Boolean = false,
    val isThumbnailVisible: Boolean = false,
    val isSubSection1Visible: Boolean = false,
    val elements: List<HomeSectionElements> = emptyList()
)
