/*
 * Bundles calendar items with a separate list of date strings, both required.
 */
package com.zalnerix.common.entities.api.activity

data class CalendarActivityDataDto(
    val events: List<CalendarActivityItemDto>,
    val datesWithInformation: List<String>,
)
