/*
 * Function object used as a click handler; the state is read only when it runs, so the latest
 * value supplies the URL.
 */
package app.home.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.notification2.BindingAdapters
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState

/** Opens the ambassador URL of the current [RewardsHomeState]. */
class AmbassadorLinkAction(
    @JvmField val context: Context,
    @JvmField val rewardsState: MutableState<Any?>,
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        // A null or differently typed state value makes this cast throw.
        BindingAdapters.openUrl(this.context, (this.rewardsState.value as RewardsHomeState).urlAmbassador)
    }
}
