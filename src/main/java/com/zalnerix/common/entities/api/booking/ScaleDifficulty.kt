/*
 * Parcelable difficulty entry linking language and scale ids to a name and two picture URIs.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScaleDifficulty(
    val id: Int,
    val idLanguage: Int,
    val idScaleBorg: Int,
    val idScaleDificulty: Int,
    val name: String,
    val uriPicture: String,
    val uriPictureCDN: String
): Parcelable
