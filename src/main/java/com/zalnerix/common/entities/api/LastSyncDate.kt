/*
 * Holds two nullable sync dates; the JSON key syncDate fills completeSyncDate, not lastSyncDate.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class LastSyncDate(
    var lastSyncDate: String? = null,

    @SerializedName("syncDate")
    var completeSyncDate: String? = null
)
