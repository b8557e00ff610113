/*
 * Mutable profile activity entry; every field has a default, so no-argument construction works.
 */
package com.zalnerix.common.entities.uimodel.profile

data class ActivityProfileData(
    var name: String? = null,
    var date: String? = null,
    var info: String? = null,
    var validate: Boolean = false
)
