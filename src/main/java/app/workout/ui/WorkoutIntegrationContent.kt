/*
 * Draws the workout integration screen in one of three states read from uiState. A validated
 * workout is reported through onResult(true) and nothing is drawn. Loading shows ContentHost
 * centered over a full-size background. Otherwise the main screen is built from values read from
 * the settings repository, permissionState, regionState and uiState; these are wrapped into
 * callbacks and a sheet content lambda and passed with the colors and name to c_2.c. The other
 * state holders are not read here, only forwarded into the sheet content and the callbacks.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import callbacks.StateCallback
import com.bumptech.glide.c_2
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlinx.coroutines.CoroutineScope
import loading.ContentHost
import navigation.BackAction
import region.DataRegion
import sheet.SheetLauncher
import updates.StateUpdater
import workout.PermissionState
import workout.StateWorkoutUI
import workout.WorkoutEditorViewModel

class WorkoutIntegrationContent(
    val onResult: (Boolean) -> Unit,
    val viewModel: WorkoutEditorViewModel,
    val mainColor: Color,
    val name: String,
    val onSelectPlan: (Long, Long, Boolean) -> Unit,
    val onBack: () -> Unit,
    val uiState: MutableState<StateWorkoutUI>,
    val permissionState: MutableState<PermissionState>,
    val regionState: MutableState<DataRegion>,
    val coroutineScope: CoroutineScope,
    val tokenState: MutableState<String>,
    val sheetState: ModalBottomSheetState,
    val accentColor: Color,
    val filtersState: MutableState<*>,
    val selectionState: MutableState<Unit>,
    val subtitle: String,
    val sessionState: MutableState<Unit>,
    val historyState: MutableState<Unit?>,
    val alertState: MutableState<Unit>,
    val resetState: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless changed masked with 11 equals 2 while the composer is skipping. For
        // example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and always redraws.
        if ((changed and 11) != 2 || !composer.skipping) {
            when {
                // isWorkoutValidate is tested before loading, so when both are true onResult(true)
                // is called and the loading view is not shown.
                uiState.value.isWorkoutValidate -> {
                    onResult(true)
                }

                uiState.value.loading -> {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(colorResource(2131100406), RectangleShape),
                    ) {
                        // ContentHost gets mainColor and is centered by the box's align modifier.
                        ContentHost(Modifier.align(Alignment.Center), mainColor)
                    }
                }

                else -> {
                    // These reads run on every pass through this branch, so the screen uses the
                    // repository and state values current at that recomposition.
                    val settings: RegionalConfigurationDataSettings = viewModel.settingsRepository.settings()
                    val enabled = permissionState.value.enabled
                    val activeWorkoutIntegration =
                        viewModel.settingsRepository.centerSettings().centerPermission.isActiveWorkoutIntegration
                    val title = stringResource(R.string.E_RROR16)
                    val workoutItems = uiState.value.workoutItems
                    val region = regionState.value
                    val basicData = uiState.value.basicDataWorkout
                    val isEditAvailable = uiState.value.isEditAvailable
                    // Remembered with onResult as its key, so StateCallback is rebuilt only when a
                    // different onResult arrives; the regionState it holds stays the one first
                    // captured.
                    val onRegionAction =
                        remember(onResult) {
                            StateCallback(14, regionState, onResult)
                        }
                    // SheetLauncher and, further down, ViewModelCallback are not remembered, so a
                    // new instance of each is built on every recomposition of this branch.
                    val openSheet = SheetLauncher(coroutineScope, tokenState, sheetState, 1)
                    // Remembered with no key, so the first RegionCallback is kept for as long as
                    // this branch stays in composition.
                    val onRegionChange =
                        remember {
                            RegionCallback(regionState, 12)
                        }
                    // The sheet lambda is remembered under a fixed key and gets twelve values,
                    // among them filtersState, selectionState and sessionState, which this class
                    // only passes along.
                    val sheetContent =
                        rememberComposableLambda(
                            -2000149437,
                            true,
                            IntegrationSheetContent(
                                mainColor,
                                accentColor,
                                regionState,
                                uiState,
                                coroutineScope,
                                tokenState,
                                sheetState,
                                viewModel,
                                filtersState,
                                selectionState,
                                subtitle,
                                sessionState,
                            ),
                        )
                    // Also remembered with no key, so historyState and alertState are captured
                    // once.
                    val onHistory =
                        remember {
                            StateUpdater(historyState, alertState, 8)
                        }
                    val viewModelCallback = ViewModelCallback(viewModel, 0)
                    // Keyed on onBack, so a new BackAction is built whenever onBack changes, while
                    // resetState stays the one first captured.
                    val onBackAction =
                        remember(onBack) {
                            BackAction(onBack, resetState, 10)
                        }
                    // All twenty-two arguments go by position, including two nulls and the
                    // literals false and true. The three adjacent Boolean values enabled,
                    // activeWorkoutIntegration and isEditAvailable could be swapped without any
                    // type error, so their order must match the parameter list exactly.
                    c_2.c(
                        mainColor,
                        name,
                        settings,
                        onRegionAction,
                        title,
                        null,
                        false,
                        enabled,
                        activeWorkoutIntegration,
                        isEditAvailable,
                        workoutItems,
                        true,
                        openSheet,
                        region,
                        onRegionChange,
                        sheetContent,
                        onSelectPlan,
                        basicData,
                        onHistory,
                        null,
                        viewModelCallback,
                        onBackAction,
                    )
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
