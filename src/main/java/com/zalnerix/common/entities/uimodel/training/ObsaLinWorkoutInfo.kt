/*
 * Bundles a workout's id, title, session, optional image URLs and exercise list into one value
 * that can be passed as a Parcelable.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.parcelize.Parcelize

@Parcelize
data class ObsaLinWorkoutInfo(
    var id: Int,
    var title: String,
    var session: String,
    var urlImage: String? = null,
    var urlImageBackground: String? = null,
    var listExercise: ArrayList<Exercise>,
) : Parcelable
