/*
 * Pairs a PairTableData with a mutable ArrayList of FitQuest values; nothing has a default.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class FitQuestData(
	var tableData: PairTableData,
	var values:ArrayList<FitQuestValue>
)
