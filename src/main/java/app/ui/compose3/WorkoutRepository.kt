// The modal bottom sheet's state under the name its importers use: the home screen hands
// HomeScreenLambda's ModalBottomSheetState to HomeScreenContent as a WorkoutRepository, and the
// sheet's actions (booking detail, my trainings, weight and workout lists) show or hide it from
// their coroutines. The suspend members they call under other names are ModalBottomSheetState's
// show() and hide() (NAMES.md, "composescreens4").
package app.ui.compose3

import androidx.compose.material.ModalBottomSheetState

typealias WorkoutRepository = ModalBottomSheetState
