/*
 * Mutable blood pressure summary: averages default to zero, table to null and values to an empty
 * list.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class BloodPressureInfo(
	var averageSystoticPressure:Int = 0,
	var averageDiastoticPressure:Int = 0,
	var averagePulsePressure:Int = 0,
	var tableData: TableData? = null,
	var values:List<BloodPressureValue> = emptyList()
)
