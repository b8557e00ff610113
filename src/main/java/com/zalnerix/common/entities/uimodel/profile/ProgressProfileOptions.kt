/*
 * Pairs an optional display name with a progress option type, which has no default.
 */
package com.zalnerix.common.entities.uimodel.profile

data class ProgressProfileOptions(
    var name: String? = null,
    var type: ProgressProfileOptionsType
)
