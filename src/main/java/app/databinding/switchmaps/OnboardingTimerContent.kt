/*
 * Draws one of two Compose bodies, chosen by which constructor built the object. The first is the
 * QR countdown screen, which reads a QrTimeUiState from the held state. The second is a task
 * description item, which reads an ExternalActivityUiState. The held Color tints the progress
 * indicator in the first body and is passed to TaskDescription in the second. invoke takes an
 * untyped argument that only the QR body uses, casting it to PaddingValues.
 */
package app.databinding.switchmaps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.qr.QrTimeUiState
import app.schedule2.ExternalActivityUiState
import app.ui.components.ImageMessage
import app.ui.typography.counterTextStyle
import app.ui.typography.labelTextStyle
import app.workout.ui.TaskDescription

class OnboardingTimerContent {

    /**
     * invoke switches on this value: 0 gives the QR body and any other value gives the task
     * description.
     */
    private val mode: Int
    private val timeMillis: Color
    private val state: State<*>

    /**
     * A Color first and then a State selects mode 1. The two constructors differ only in argument
     * order and the declared state type.
     */
    constructor(timeMillis: Color, state: State<*>) {
        mode = 1
        this.timeMillis = timeMillis
        this.state = state
    }

    /**
     * A MutableState first and then a Color selects mode 0, the QR screen body.
     */
    constructor(state: MutableState<*>, timeMillis: Color) {
        mode = 0
        this.state = state
        this.timeMillis = timeMillis
    }

    // Mode 0 draws the QR screen body inside the scaffold padding; otherwise the task description list item.
    @Composable
    operator fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                // In mode 0 the argument must be PaddingValues; any other type throws
                // ClassCastException.
                val innerPadding = p1 as PaddingValues
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .background(colorResource(id = 2131099835)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The state is read inside the Column, so this content recomposes when the
                    // state changes. The value must be a QrTimeUiState, or the cast throws.
                    val uiState = state.value as QrTimeUiState
                    // Loading is checked before showError. The timer and QR appear only when
                    // neither flag is set.
                    if (uiState.loading) {
                        Box(modifier = Modifier.fillMaxSize().background(colorResource(id = 2131100406))) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = timeMillis,
                            )
                        }
                    } else if (uiState.showError) {
                        Box(modifier = Modifier.fillMaxSize().background(colorResource(id = 2131100406))) {
                            ImageMessage(
                                Modifier.align(Alignment.TopCenter).padding(top = 72.dp),
                                painterResource(id = 2131231169),
                                stringResource(id = 2131953145),
                                stringResource(id = 2131953146),
                            )
                        }
                    } else {
                        // A negative time hides the countdown row, but the QR below is still
                        // drawn, dimmed because its time is at or below zero.
                        if (uiState.time >= 0L) {
                            val secondsPerMinute = 60L
                            // For example, a time of 125 gives 2 and 5, padded to "02" and "05"
                            // and shown as 02' 05''. Values of 10 or more get no padding, so 100
                            // minutes stay "100".
                            val minutesValue = uiState.time / secondsPerMinute
                            val secondsValue = uiState.time % secondsPerMinute
                            val minutes = if (minutesValue >= 10L) minutesValue.toString() else "0$minutesValue"
                            val seconds = if (secondsValue >= 10L) secondsValue.toString() else "0$secondsValue"

                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(text = stringResource(id = 2131953627), style = labelTextStyle())
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(text = String.format("%s' %s''", minutes, seconds), style = counterTextStyle())
                            }
                        }
                        val qr = uiState.qr
                        if (qr != null) {
                            // The QR code is dimmed once the remaining time has run out.
                            Image(
                                bitmap = qr,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(300.dp)
                                    .padding(1.dp)
                                    .alpha(if (uiState.time <= 0L) 0.2f else 1.0f),
                            )
                        }
                    }
                }
            }
            else -> {
                // This Spacer is emitted into the caller's layout ahead of the description, not
                // inside TaskDescription.
                Spacer(modifier = Modifier.height(24.dp))
                val modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 16.dp)
                // Mode 1 requires an ExternalActivityUiState. If the schedule task or its task is
                // null, contentChecks is null.
                val uiState = state.value as ExternalActivityUiState
                val contentChecks = uiState.scheduleTask?.task

                // A null task and a null description both end as an empty string passed to
                // TaskDescription.
                var description = ""
                if (contentChecks != null) {
                    description = contentChecks.description ?: ""
                }
                TaskDescription(modifier, description, timeMillis)
            }
        }
    }

}
