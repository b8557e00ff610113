/*
 * One integer result paired with its date, stored as a String.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class CooperValue(
	var date:String,
	var value:Int
)
