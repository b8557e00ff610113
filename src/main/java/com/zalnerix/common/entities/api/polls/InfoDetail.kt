/*
 * Holds one poll answer's text and id, with integer icon and type codes.
 */
package com.zalnerix.common.entities.api.polls

data class InfoDetail(
    val dateEnd: String,
    val dateStart: String,
    val name: String,
    val roomName: String,
    val staff: String
)
