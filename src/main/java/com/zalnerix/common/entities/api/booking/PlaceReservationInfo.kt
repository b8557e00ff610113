/*
 * Parcelable pairing of a place number with its reservation state.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceReservationInfo(
    var state: PlaceReservationState,
    var numberPlace : Int) : Parcelable
