/*
 * One navigation menu entry: its name, order, type, section, and active and visible flags.
 */
package com.zalnerix.common.entities.uimodel.customapp

data class NavCustomMenuItem(
    val name: String,
    val order: Int,
    val type: NavCustomMenuType,
    val section: NavCustomMenuSection,
    val isActive: Boolean,
    val isVisible: Boolean
)
