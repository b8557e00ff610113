package com.zalnerix.common.entities.api.nutrition

// region IntakesDayResponse
data class IntakesDayResponse(
    val LOPD: String,
    val deportiva: Boolean,
    val ingestas: List<Intake>,
    val isDeportiva: Boolean,
    val vasosAgua: Int,
)
// endregion
