/*
 * Bundles Cooper values, a unit string and a PairTableData; every field is required.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class CooperData(
	var values: ArrayList<CooperValue>,
	var unit: String,
	var table: PairTableData
)
