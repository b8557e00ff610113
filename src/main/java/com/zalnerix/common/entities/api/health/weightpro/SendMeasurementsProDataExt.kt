package com.zalnerix.common.entities.api.health.weightpro

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

// Kotlin callers use the mappers of SendMeasurementsProDataKt as extensions.

fun SendMeasurementsProData.toWeightDataPro(age: Int, gender: Int): WeightDataPro = SendMeasurementsProDataKt.toWeightDataPro(this, age, gender)
