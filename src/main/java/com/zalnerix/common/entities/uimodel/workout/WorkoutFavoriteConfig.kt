package com.zalnerix.common.entities.uimodel.workout

/** Marks a workout as the member's favorite or not. */
data class WorkoutFavoriteConfig(val isFavorite: Boolean)
