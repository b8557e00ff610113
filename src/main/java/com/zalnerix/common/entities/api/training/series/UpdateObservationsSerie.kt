/*
 * Wraps one nullable string value that defaults to null, so it can be built without arguments.
 */
package com.zalnerix.common.entities.api.training.series

data class UpdateObservationsSerie(
    val value: String? = null
)
