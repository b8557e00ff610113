/*
 * Callbacks that store a chosen value in shared Compose state and then open or close a modal
 * bottom sheet from a coroutine scope. CustomAppStateCallback always stores a workout event and
 * then shows the sheet, whatever its kind. CustomAppStateCallback2 stores a composable content
 * lambda; it shows the sheet for non-null content and hides it for null.
 */
package app.home.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workout.events.WorkoutItemEvent

internal class CustomAppStateCallback(
    private val coroutineScope: CoroutineScope,
    private val customAppState: MutableState<WorkoutItemEvent>,
    private val bottomSheetState: ModalBottomSheetState,
    private val kind: Int,
) : Function1<WorkoutItemEvent, Unit> {
    private fun onStateChanged(v: WorkoutItemEvent) {
        when (kind) {
            2 -> {
                // The state is written before launch is called, so the coroutine that runs show()
                // starts with the new event already stored.
                customAppState.value = v
                coroutineScope.launch { bottomSheetState.show() }
            }

            else -> {
                customAppState.value = v
                coroutineScope.launch { bottomSheetState.show() }
            }
        }
    }

    override fun invoke(v: WorkoutItemEvent) {
        when (kind) {
            2 -> onStateChanged(v)
            1 -> onStateChanged(v)
            else -> onStateChanged(v)
        }
    }
}

/**
 * A non-null content lambda runs bottomSheetState.show(); null runs c().
 */
internal class CustomAppStateCallback2(
    private val coroutineScope: CoroutineScope,
    private val customAppState: MutableState<Function2<Composer, Int, Unit>?>,
    private val bottomSheetState: ModalBottomSheetState,
) : Function1<Function2<Composer, Int, Unit>?, Unit> {
    override fun invoke(v: Function2<Composer, Int, Unit>?) {
        customAppState.value = v
        // Reads back the value just stored, so v == null hides the sheet and any non-null lambda
        // shows it.
        if (customAppState.value != null) {
            coroutineScope.launch { bottomSheetState.show() }
        } else {
            coroutineScope.launch { bottomSheetState.hide() }
        }
    }
}
