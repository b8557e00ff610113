/*
 * Holds a guest's name and last name only, with no id field, unlike GuestData.
 */
package com.zalnerix.common.entities.api.booking

data class NewGuest(
    val name: String,
    val lastName: String
)
