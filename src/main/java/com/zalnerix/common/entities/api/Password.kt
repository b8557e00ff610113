/*
 * Wraps a single password string, which Gson maps to the key password.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class Password(
    @SerializedName("password")
    val password: String,
)
