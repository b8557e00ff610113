/*
 * One center-tab card: its kind and card style come from the two enums, while title, images and
 * url stay null unless set.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.entities.api.customapp.Image

data class CenterTabSection(
    val sectionId: String,
    val isActive: Boolean,
    val order: Int,
    val cardType: CenterSelectionCardType,
    val sectionType: CenterTabCustomizationType,
    val cardTitle: String? = null,
    val image: Image? = null,
    val imageSecundary: Image? = null,
    val targetUrl: String? = null
)
