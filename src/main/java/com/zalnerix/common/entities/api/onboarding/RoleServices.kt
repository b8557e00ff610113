/*
 * Holds a role's string id and name as plain value data.
 */
package com.zalnerix.common.entities.api.onboarding

data class RoleServices(
    val id: String,
    val name: String
)
