/*
 * Holds one Long and, when invoked as a composable, renders ScreenComposables.showFilledBar with
 * that value as time.
 */
package app.rewards.ui

import androidx.compose.runtime.Composable
import app.bodyfat.ScreenComposables

class TimestampComposable(
    private val timestamp: Long
) {

    @Composable
    operator fun invoke() {
        ScreenComposables.showFilledBar(
            time = timestamp
        )
    }

}
