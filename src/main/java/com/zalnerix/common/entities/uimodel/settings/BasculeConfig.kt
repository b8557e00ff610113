package com.zalnerix.common.entities.uimodel.settings

/**
 * Every field is a mutable var, so copies made with copy() share nothing, but the original
 * instance can still be edited in place.
 */
data class BasculeConfig(
    var birthdate: String,
    var height: Int,
    var gender: Int,
    var activityLevel: Int
) {
    /** The scale model the member picked on the scale settings screen (its position in the list), if any. */
    var model: Int? = null

    /** The scale brand the member picked there (its position in the list), if any. */
    var brand: Int? = null
}
