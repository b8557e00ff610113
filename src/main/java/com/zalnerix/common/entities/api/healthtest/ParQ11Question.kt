/*
 * Pairs a question's text with its true/false answer.
 */
package com.zalnerix.common.entities.api.healthtest

data class ParQ11Question(
    val answer: Boolean,
    val question: String
)
