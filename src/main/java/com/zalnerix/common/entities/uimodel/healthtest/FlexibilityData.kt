/*
 * Same shape as CooperData, but its values carry Float results.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class FlexibilityData(
	var values: ArrayList<FlexibilityValue>,
	var unit: String,
	var table: PairTableData
)
