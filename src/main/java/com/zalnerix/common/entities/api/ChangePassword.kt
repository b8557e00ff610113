/*
 * Wraps a single non-null D value in the property d.
 */
package com.zalnerix.common.entities.api

data class ChangePassword(
    val d: D
)
