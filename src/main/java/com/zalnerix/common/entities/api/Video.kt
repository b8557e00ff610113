/*
 * Video record whose only required fields are idVideo, image and type; every other field has a
 * default.
 */
package com.zalnerix.common.entities.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    val idVideo: Int,
    val description: String? = null,
    val idVideoUrl: String? = null,
    val image: Image,
    val imageSecondary: Image? = null,
    val isFree: Boolean = true,
    val title: String? = null,
    val type: Int,
    val url: String? = null,
    val isValidated: Boolean = false
) : Parcelable
