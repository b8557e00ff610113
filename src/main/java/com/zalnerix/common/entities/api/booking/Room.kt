/*
 * Parcelable room record with a numeric id and a string room id.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Room(
    val id: Int,
    val idRoom: String,
    val room: String
):Parcelable
