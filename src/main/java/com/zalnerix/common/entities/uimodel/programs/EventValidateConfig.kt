/*
 * Holds an id, an integer type and two optional settings that default to null.
 */
package com.zalnerix.common.entities.uimodel.programs

data class EventValidateConfig(
    val id: String,
    val type: Int,
    val cancellationReason: Int? = null,
    val allEvents: Boolean? = null
)
