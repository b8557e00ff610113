/*
 * Wraps a SeriesField call as a (Composer, Int) function object. It captures every argument at
 * construction and forwards them with the composer it is invoked with.
 */
package app.mytraining.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.notification2.SeriesField

class SeriesFieldComposable(
    private val enabled: Boolean,
    private val icon: () -> Unit,
    private val titleRes: Int,
    private val hintRes: Int,
    private val maxLength: Int,
    private val startTime: Long,
    private val endTime: Long,
    private val onValueChange: (Any?) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The flags passed on come from the captured values, not from the int argument. changedFlags
     * gets its lowest bit set before V.t_2.o.
     */
    override operator fun invoke(composer: Composer, int: Int) {
        SeriesField(
            enabled = enabled,
            icon = icon,
            titleRes = titleRes,
            hintRes = hintRes,
            maxLength = maxLength,
            startTime = startTime,
            endTime = endTime,
            onValueChange = onValueChange,
            composer = composer,
            changedFlags = V.t_2.o(changedFlags or 1),
            defaultFlags = defaultFlags
        )
    }
}
