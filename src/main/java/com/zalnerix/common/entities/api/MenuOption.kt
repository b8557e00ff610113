/*
 * Holds one menu entry; the external app id and endpoint default to null when omitted.
 */
package com.zalnerix.common.entities.api

data class MenuOption(
	val icon: String,
	val id: Int,
	val idCenter: Int,
	var idOption: Int,
	val order: Int,
	var title: String,
	val urlPhoto: String,
	val externalAppId: String? = null,
	val externalAppEndpoint: String? = null
)
