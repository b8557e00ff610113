/*
 * Gson model of one body-composition weighing, with each Kotlin property sent under the JSON key
 * named in its annotation.
 */
package com.zalnerix.common.entities.api.health

import com.google.gson.annotations.SerializedName

/**
 * Only metabolicAge, physicalAssessment, idAssigned, assessment, basculeWeight, idMonitor and
 * weightType have defaults (0, "0", "1" or 5), so callers must pass every scale reading and the
 * date; date is a plain String whose format is not checked here.
 */
data class WeightMeasurementData(
    @SerializedName("Peso") val weight: Float,
    @SerializedName("MasaOsea") val boneMass: Float,
    @SerializedName("IMC") val imc: Float,
    @SerializedName("EdadMetabolica") val metabolicAge: Int = 0,
    @SerializedName("MasaMagra") val muscleMass: Float,
    @SerializedName("Agua") val water: Float,
    @SerializedName("CaloriasDiarias") val calories: Float,
    @SerializedName("MasaGrasa") val massFat: Float,
    @SerializedName("Adiposidad") val adiposity: Float,
    @SerializedName("ValoracionFisica") val physicalAssessment: Int = 0,
    @SerializedName("TMB") val tmb: Float,
    @SerializedName("IdAsignada") val idAssigned: Int = 0,
    @SerializedName("Fecha") val date: String,
    @SerializedName("Valoracion") val assessment: String = "0",
    @SerializedName("PesajeBascula") val basculeWeight: String = "1",
    @SerializedName("IdMonitorValidacionTarea") val idMonitor: Int = 0,
    @SerializedName("TipoPesaje") val weightType: Int = 5,
)
