package com.zalnerix.common.entities.api.nutrition

// region Intake
data class Intake(
    val calorias: Int,
    val diaSemanaIngesta: Int,
    val hora: String?=null,
    val idIngesta: Int
)
// endregion
