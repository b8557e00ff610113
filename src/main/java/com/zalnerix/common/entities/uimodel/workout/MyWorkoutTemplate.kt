/*
 * Mutable template with a name, a favorite flag and an optional base64photo string.
 */
package com.zalnerix.common.entities.uimodel.workout

data class MyWorkoutTemplate(
    var name:String = "",
    var isFavorite:Boolean = false,
    var base64photo: String? = null
)
