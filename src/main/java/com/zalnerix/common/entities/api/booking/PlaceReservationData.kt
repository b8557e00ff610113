/*
 * Pairs a column count with a mutable list of place reservation entries.
 */
package com.zalnerix.common.entities.api.booking

import java.util.ArrayList

data class PlaceReservationData(
    var numColumns: Int,
    var places: ArrayList<PlaceReservationInfo>
)
