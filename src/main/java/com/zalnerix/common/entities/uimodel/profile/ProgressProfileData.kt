/*
 * Holds a nullable list of progress options, null until set.
 */
package com.zalnerix.common.entities.uimodel.profile

data class ProgressProfileData(
    var listOptionsProgress: ArrayList<ProgressProfileOptions>? = null
)
