/*
 * Summarises a program's event progress; completedEvents defaults to 0 when not given.
 */
package com.zalnerix.common.entities.api.home

data class ProgramResumeData(
    val id: String,
    val name: String,
    val imageUrl: String? = null,
    val totalEvents: Long,
    val completedEvents: Int = 0,
)
