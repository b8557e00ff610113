/*
 * Program data: name, image URL and details, plus an optional description and staff id.
 */
package com.zalnerix.common.entities.api.workout.programs

data class ZenvoDexDto(
    val description: String? = null,
    val details: ProgramDetailsDto,
    val imageUrl: String,
    val name: String,
    val idStaff: String? = null,
)
