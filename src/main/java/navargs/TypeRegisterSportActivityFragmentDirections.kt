/*
 * Builds the NavDirections that take TypeRegisterSportActivityFragment to the logs-in-calendar
 * fragment. The companion factory returns a private data class whose actionId names the navigation
 * action and whose arguments bundle carries subFilterId and timeInMillis.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.training.R

/** Navigation directions of TypeRegisterSportActivityFragment. */
class TypeRegisterSportActivityFragmentDirections private constructor() {

    /** To the activity or sport list of the chosen sub-filter, on the day of timeInMillis. */
    private data class ActionTypeRegisterSportActivityFragmentToRegisterActivityLogsInCalendarFragment(
        val subFilterId: Int,
        val timeInMillis: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_typeRegisterSportActivityFragment_to_logsInCalendarFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so a caller that changes the one it gets
                // leaves this direction unchanged.
                val result = Bundle()
                result.putInt("subFilterId", this.subFilterId)
                result.putLong("timeInMillis", this.timeInMillis)
                return result
            }
    }

    companion object {
        fun actionTypeRegisterSportActivityFragmentToRegisterActivityLogsInCalendarFragment(
            subFilterId: Int,
            timeInMillis: Long
        ): NavDirections =
            ActionTypeRegisterSportActivityFragmentToRegisterActivityLogsInCalendarFragment(subFilterId, timeInMillis)
    }
}
