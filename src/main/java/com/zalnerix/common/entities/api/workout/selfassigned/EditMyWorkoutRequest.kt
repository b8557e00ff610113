/*
 * Carries a new workout name plus an optional image and thumbnail.
 */
package com.zalnerix.common.entities.api.workout.selfassigned

import com.zalnerix.common.entities.api.customapp.Image

data class EditMyWorkoutRequest(
    val name: String,
    val image: Image?,
    val imageThumbnail: Image?
)
