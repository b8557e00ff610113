/*
 * A country given by a non-null code and a non-null name.
 */
package com.zalnerix.common.entities.api

data class Country(
    val code: String,
    val name: String
)
