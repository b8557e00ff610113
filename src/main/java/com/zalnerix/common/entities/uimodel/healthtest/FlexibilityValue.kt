/*
 * One Float result with its date as a String, unlike CooperValue's Int.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class FlexibilityValue(
	var date:String,
	var value:Float
)
