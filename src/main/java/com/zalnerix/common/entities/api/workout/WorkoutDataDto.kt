/*
 * Gathers a workout's image links, name, description, favourite flag and staff id together with
 * its list of block details, parcelable through Parcelize.
 */
package com.zalnerix.common.entities.api.workout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance has no blocks and is not a favourite.
 */
@Parcelize
data class WorkoutDataDto(
    //workout
    val imageUrl: String? = null,
    val imageThumbnailUrl: String? = null,
    val name: String? = null,
    val description: String? = null,
    val isFavorite: Boolean = false,
    val idStaff: String? = null,
    //Blocks
    val details: List<WorkoutBlockDetail> = listOf()
) : Parcelable
