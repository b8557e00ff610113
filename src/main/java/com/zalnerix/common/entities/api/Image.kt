/*
 * A single image URL, made Parcelable by parcelize so it can be passed in Android bundles.
 */
package com.zalnerix.common.entities.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(val url: String) : Parcelable
