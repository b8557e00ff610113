package com.zalnerix.common.entities.uimodel.health.weight

import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData

// Kotlin callers use the mappers of WeightDataKt as extensions.

fun WeightDataPro.toSendMeasurementsData(): SendMeasurementsProData = WeightDataKt.toSendMeasurementsData(this)
