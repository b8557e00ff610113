/*
 * Describes one ad: id, section and type are required; call-to-action text, photo and url default
 * to null.
 */
package com.zalnerix.common.entities.api.ads

import com.zalnerix.common.entities.api.Image

data class AdsData(
    val ctaText: String? = null,
    val id: String,
    val photo: Image? = null,
    val section: Int,
    val type: Int,
    val url: String? = null,
)
