/*
 * Describes a service; its photo URL and description default to null.
 */
package com.zalnerix.common.entities.api.polls

data class Answer(
    val answer: String,
    val icon: Int,
    val idAnswer: String,
    val type: Int
)
