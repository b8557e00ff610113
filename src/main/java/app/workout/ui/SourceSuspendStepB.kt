/*
 * A suspending step whose whole body dismisses the passed overlay state.
 */
package app.workout.ui

import app.ui.state.OverlayState

suspend fun SourceSuspendStepB(state: OverlayState): Unit {
    state.dismiss()
}
