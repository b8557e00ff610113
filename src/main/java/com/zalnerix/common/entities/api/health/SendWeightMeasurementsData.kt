/*
 * Request body for Gson that pairs an access token and a center id with one nested weight
 * measurement under the annotated JSON keys.
 */
package com.zalnerix.common.entities.api.health

import com.google.gson.annotations.SerializedName

data class SendWeightMeasurementsData(
    @SerializedName("accessToken") val token: String,
    @SerializedName("idCentro") val idCenter: Int,
    @SerializedName("Medida") val measuse: WeightMeasurementData
)
