/*
 * Holds one question and its answer text, tagged with an integer order.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class ParQQuestion(
    var order: Int,
    var question: String,
    var answer: String
)
