package com.zalnerix.common.entities.api.workout

import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie

// Kotlin callers use the mappers of HistoricalSeriesListKt as extensions.

//region needs com/zalnerix/common/entities/api/workout/HistoricalSeriesListKt.java
fun HistoricalSerieDto.toHistoricalSerie(): HistoricalSerie = HistoricalSeriesListKt.toHistoricalSerie(this)
//endregion
