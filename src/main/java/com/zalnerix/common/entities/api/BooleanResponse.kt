package com.zalnerix.common.entities.api

/** A yes/no answer of the backend, such as whether an exercise needs a machine. */
data class BooleanResponse(
    val value: Boolean
)
