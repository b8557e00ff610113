/*
 * Holds one translated string together with the language id it belongs to.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class ActivitiesGroupTranslate(
    val idLanguage: Int,
    val translate: String
)
