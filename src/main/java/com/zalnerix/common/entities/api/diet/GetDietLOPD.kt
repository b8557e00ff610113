/*
 * Plain data holder that wraps a single string value.
 */
package com.zalnerix.common.entities.api.diet

data class GetDietLOPD(
        val value: String
)
