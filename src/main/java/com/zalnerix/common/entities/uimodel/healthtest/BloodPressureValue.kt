/*
 * One reading: three required integers plus a date held as a String.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class BloodPressureValue(
	var systoticPressure:Int,
	var diastoticPressure:Int,
	var fcr:Int,
	var date:String
)
