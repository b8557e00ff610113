/*
 * Holds a mutable java.util.ArrayList of categories that callers can change in place.
 */
package com.zalnerix.common.entities.api

import java.util.ArrayList

data class VirtualClassDboItem(
    val categories: ArrayList<Category>
)
