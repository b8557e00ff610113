/*
 * Guest id and names, made Parcelable through @Parcelize so it can be passed in Android bundles.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestData(
    val id: String,
    val name: String,
    val lastName: String,
) : Parcelable
