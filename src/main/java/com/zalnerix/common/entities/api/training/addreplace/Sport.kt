package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sport the member can add to a workout or register in the calendar.
 */
@Parcelize
data class Sport(
    val id: Int,
    val name: String,
    val image: ItemImage
) : Parcelable
