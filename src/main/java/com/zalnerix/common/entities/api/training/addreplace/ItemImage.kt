package com.zalnerix.common.entities.api.training.addreplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image of the exercise or sport catalogue, by its address.
 */
@Parcelize
data class ItemImage(
    val url: String?
) : Parcelable
