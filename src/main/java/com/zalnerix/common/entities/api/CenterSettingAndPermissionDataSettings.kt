/*
 * Groups a center's permissions, its settings and an optional center record, read together from
 * one JSON object through Gson.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class CenterSettingAndPermissionDataSettings(
	@SerializedName("centerPermission") val centerPermission: CenterPermissionDataSettings,
	@SerializedName("centerSetting") val centerSetting: CenterDataSettings,
	@SerializedName("center") val center: CentersData? = null
)
