/*
 * Picks one of three Material 3 buttons by ButtonState and gives each the same content lambda, so
 * the spinner-or-label choice is written once. All three fill the width and share onClick; the
 * disabled one ignores taps because enabled is false.
 */
package com.zalnerix.commonfunctions.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import buttons.ButtonState

/**
 * The selector button of [SelectorButtonCustom]: filled in [customColor] when selected, outlined
 * in it when not, greyed out when disabled; a spinner takes the label's place while [isLoading].
 */
@Composable
fun SelectorButtonCustom(buttonState: ButtonState, label: String, customColor: Color, isLoading: Boolean, onClick: () -> Unit) {
    val content: @Composable () -> Unit = {
        if (isLoading) {
            // White on the filled selected button and customColor on the outlined ones, so the
            // spinner stands out against each background.
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp, color = if (buttonState == ButtonState.SELECTED) Color.White else customColor)
        } else {
            Text(label)
        }
    }
    when (buttonState) {
        ButtonState.SELECTED -> Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = customColor, contentColor = Color.White),
        ) { content() }
        ButtonState.UNSELECTED -> OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(1.dp, customColor),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = customColor),
        ) { content() }
        // No border or colours are passed, so the disabled button takes the library's default
        // outlined look rather than customColor.
        ButtonState.DISABLE -> OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = false) { content() }
    }
}
