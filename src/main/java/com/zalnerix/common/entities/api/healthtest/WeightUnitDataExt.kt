package com.zalnerix.common.entities.api.healthtest

import com.zalnerix.common.entities.uimodel.health.weight.WeightData

// Kotlin callers use the mappers of WeightUnitDataKt as extensions.

fun WeightUnitData.toWeightData(): WeightData = WeightUnitDataKt.toWeightData(this)
