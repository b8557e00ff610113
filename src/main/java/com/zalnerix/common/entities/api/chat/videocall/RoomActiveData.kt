/*
 * Wraps exactly one non-null AuthorDto; data-class equality compares only that author.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveData(
    val author: AuthorDto
)
