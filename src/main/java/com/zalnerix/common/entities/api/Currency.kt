/*
 * Holds an optional currency code, null by default, and a symbol that defaults to an empty string.
 */
package com.zalnerix.common.entities.api

data class Currency(
    var code: String? = null,
    var symbol: String = ""
)
