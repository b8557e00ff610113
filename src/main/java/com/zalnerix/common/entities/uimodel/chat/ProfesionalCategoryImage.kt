/*
 * A Parcelable pair of a name and an image url, built by @Parcelize.
 */
package com.zalnerix.common.entities.uimodel.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfesionalCategoryImage(val name:String, val url:String):Parcelable
