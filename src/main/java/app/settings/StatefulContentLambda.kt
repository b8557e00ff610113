/*
 * Stores the arguments for one StatefulContent call and replays them when invoked. The stored
 * flags are combined with the low bit set and passed through V.t_2.o.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.StatefulContent

class StatefulContentLambda(
    val enabled: Boolean,
    val timeMillis: Long,
    val title: String,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not used; only the stored changedFlags and defaultFlags reach
     * StatefulContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        StatefulContent(
            enabled,
            timeMillis,
            title,
            composer,
            V.t_2.o(changedFlags or 1),
            defaultFlags
        )
    }
}
