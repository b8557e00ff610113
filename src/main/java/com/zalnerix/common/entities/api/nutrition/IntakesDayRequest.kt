package com.zalnerix.common.entities.api.nutrition

import com.zalnerix.common.entities.api.DateData

// region IntakesDayRequest
data class IntakesDayRequest(
    val accessToken: String,
    val fecha: DateData,
    val idCentro: Int
)
// endregion
