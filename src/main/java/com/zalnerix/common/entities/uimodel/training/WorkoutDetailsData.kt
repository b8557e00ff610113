/*
 * Carries one exercise with a title, its executions and historical series, plus three display
 * flags, as a Parcelable value.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every property, so Exercise, Execution and HistoricalSession must
 * be parcelable; by default the lists are empty and the data is editable with nothing hidden.
 */
@Parcelize
data class WorkoutDetailsData(
    val exercise: Exercise,
    val title: String,
    val executions: ArrayList<Execution> = ArrayList(),
    val series: ArrayList<HistoricalSession> = ArrayList(),
    val isEditable: Boolean = true,
    val hideValidate: Boolean = false,
    val hideEditCompontents: Boolean = false
) : Parcelable
