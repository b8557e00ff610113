/*
 * Holds one option of a question, with its order, optional title and translations.
 */
package com.zalnerix.common.entities.api

import java.util.ArrayList

data class Option(
    var id: Int,
    var idOption: Int = 0,
    var idQuestion: Int,
    var order: Int,
    var title: String? = null,
    var translations : ArrayList<Translation>,
    var canBeMentioned : Boolean = false
)
