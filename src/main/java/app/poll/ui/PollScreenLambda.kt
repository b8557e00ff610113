/*
 * Holds every argument of a RewardsPollDialog call and repeats that call whenever it is invoked
 * with a Composer, so the dialog can be composed again without the caller rebuilding its inputs.
 * The changed argument of invoke is not read; both flag ints passed on come from values captured
 * at construction.
 */
package app.poll.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bodyfat.RewardsPollDialog
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import kotlin.jvm.internal.Lambda

internal class PollScreenLambda(
    private val showTitle: Boolean,
    private val pollItem: PollDataItem?,
    private val title: String?,
    private val timeZone: TimeZoneData?,
    private val subtitle: String?,
    private val onClick: () -> Unit,
    private val onSubmit: () -> Unit,
    private val onDismiss: () -> Unit,
    private val setting: RewardsAppSetting?,
    private val startMillis: Long,
    private val endMillis: Long,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Every call rebuilds the dialog from the same captured values, so the result depends only on
     * what was passed at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0x1 is set on the captured changedFlags before conversion, so 6 becomes 7, while
        // defaultFlags is converted as it stands.
        val flags = V.t_2.o(changedFlags or 0x1)
        val composerFlags = V.t_2.o(defaultFlags)
        RewardsPollDialog(
            showTitle,
            pollItem,
            title,
            timeZone,
            subtitle,
            onClick,
            onSubmit,
            onDismiss,
            setting,
            startMillis,
            endMillis,
            composer,
            flags,
            composerFlags,
        )
    }
}
