/*
 * Mutable result with a status flag; code and errorMessage default to null.
 */
package com.zalnerix.common.entities.api.diet

data class StateGenerationDiet(
    var status: Boolean,
    var code: Int? = null,
    var errorMessage: String? = null)
