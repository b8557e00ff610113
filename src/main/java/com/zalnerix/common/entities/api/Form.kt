/*
 * Groups translations and blocks under id and idStaff; name and completedOn default to null, and
 * only completedOn is read-only.
 */
package com.zalnerix.common.entities.api

data class Form(
    var id: Int,
    var idStaff: Int,
    var translations: ArrayList<Translation>,
    var name: String? = null,
    var blocks: ArrayList<Block>,
    val completedOn: String? = null
)
