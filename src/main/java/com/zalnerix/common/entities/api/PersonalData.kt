/*
 * Holds one user's profile fields, keeping birthdate as a plain string beside nested Measurements.
 */
package com.zalnerix.common.entities.api

data class PersonalData(
    val birthdate: String,
    val email: String,
    val gender: Int,
    val id: Int,
    val lastName: String,
    val measurements: Measurements,
    val name: String
)
