/*
 * Data holder for a room; capacity and description are nullable.
 */
package com.zalnerix.common.entities.api.services

data class Room(
    val id: String,
    val room: String,
    val capacity: Int?,
    val description: String?,
)
