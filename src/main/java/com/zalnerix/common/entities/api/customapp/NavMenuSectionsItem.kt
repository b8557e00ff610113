/*
 * Holds one navigation menu item; name is its only nullable field, and no field has a default.
 */
package com.zalnerix.common.entities.api.customapp

data class NavMenuSectionsItem(
    val id: String,
    val menu: Int,
    val name: String?,
    val order: Int,
    val type: Int,
    val isActive: Boolean,
    val isVisible : Boolean
)
