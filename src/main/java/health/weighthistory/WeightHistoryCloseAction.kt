// The two ways out of the weight history screen (WeightHistoryActivity, app.ui.lambda.ComposeLambda3
// kind 29, remembered for the activity): kind 0 is the top bar's back (a back press, so the back
// dispatcher's callbacks run first), any other kind closes the screen at once.
package health.weighthistory

import com.zalnerix.health.ui.activities.WeightHistoryActivity

class WeightHistoryCloseAction(private val activity: WeightHistoryActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.finish()
        }
    }
}
