/*
 * Immutable tag holding an id and its text, parcelable for Android bundles.
 */
package com.zalnerix.common.entities.api.workout.tags

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagItem(
    val id: String,
    val tag: String
) : Parcelable
