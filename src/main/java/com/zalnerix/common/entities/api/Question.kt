/*
 * Holds one question: its ids, block, order, type, optional title, translations and options.
 */
package com.zalnerix.common.entities.api

data class Question(
    var id: Int,
    var idQuestion: Int = 0,
    var idBlock: Int,
    var order: Int,
    var type: Int,
    var title: String? = null,
    var translations: ArrayList<Translation>,
    var options: ArrayList<Option>
)
