/*
 * Handles a unit-selection action after hiding the bottom sheet: a dispatch hands the current
 * weight-unit data to dispatchWeighingSelection with the navigation and toast callbacks and then
 * clears it, while the kilogram action raises the save flag only when data is held.
 */
package app.weight.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.actions2.UnitAction
import com.zalnerix.common.entities.api.healthtest.WeightUnitData

@OptIn(ExperimentalMaterial3Api::class)
suspend fun weightUnitEffect(
    sheetState: SheetState,
    viewAction: UnitAction,
    onHideLoader: (String) -> Unit,
    showToastError: (String, String) -> Unit,
    weightUnitData: MutableState<WeightUnitData?>,
    save: MutableState<Boolean>,
) {
    // Suspends until the sheet is hidden, so every action, including ignored ones, closes it
    // before any state changes.
    sheetState.hide()
    when (viewAction) {
        UnitAction.Dispatch -> {
            weightUnitData.value.dispatchWeighingSelection(
                navigate = onHideLoader,
                showToast = showToastError
            )
            weightUnitData.value = null
        }

        UnitAction.KGWeightUnit -> {
            if (weightUnitData.value != null) {
                save.value = true
            }
        }

        else -> {}
    }
}
