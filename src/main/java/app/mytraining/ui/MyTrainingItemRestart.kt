/*
 * Restart lambda that calls MyTrainingItem again with the arguments captured when it was built, so
 * the composer can rerun just that item on recomposition.
 */
package app.mytraining.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.MyTrainingItem
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType

internal class MyTrainingItemRestart(
    private val modifier: Modifier?,
    private val title: String?,
    private val subtitle: String?,
    private val type: MyTrainingType?,
    private val count: Int,
    private val label: String?,
    private val time: Long,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    // The captured flags are passed on; the ones given on recomposition are not used.
    override fun invoke(composer: Composer, flags: Int) {
        // Every captured argument goes through unchanged, defaults included; only changed is
        // altered, with its lowest bit forced on by `or 1` before V.t_2.o is applied.
        MyTrainingItem(
            modifier,
            title,
            subtitle,
            type,
            count,
            label,
            time,
            onClick,
            composer,
            V.t_2.o(changed or 1),
            defaults,
        )
    }
}
