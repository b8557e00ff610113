/*
 * One staff entry whose isSelected flag can change while its other fields stay fixed.
 */
package com.zalnerix.common.entities.uimodel.services

data class StaffUI(
    val idStaff: String,
    val staffName: String,
    val urlPhoto: String,
    var isSelected: Boolean
)
