package app.lambdas

import com.zalnerix.activity.ui.activities.MyActivityCalendarActivity
import com.zalnerix.activity.ui.activities.RegisterActivity
//region needs com/zalnerix/quabevik/ui/activities/ConfigQuabevikActivity.kt
import com.zalnerix.quabevik.ui.activities.ConfigQuabevikActivity
//endregion
//region needs com/zalnerix/quabevik/ui/activities/SettingsAuthValidatorActivity.kt
import com.zalnerix.quabevik.ui.activities.SettingsAuthValidatorActivity
//endregion
import kotlin.jvm.internal.Lambda

// Merged zero-argument lambdas: caseIndex picks the body, capturedValue is the single captured object.
@Suppress("UNCHECKED_CAST")
class SwitchLambda(@JvmField val caseIndex: Int, @JvmField val capturedValue: Any?) : Lambda<Any?>(0), () -> Any? {
    /**
     * The kinds the app creates (23, 24, 26, 27) run side effects in perform() and return Unit;
     * the value-returning kinds stand in the left-out SwitchLambda.LeftOut.kt.
     */
    override fun invoke(): Any? {
        val capturedValue = this.capturedValue
        return when (caseIndex) {
            23, 24 -> perform()
            else -> perform()
        }
    }

    fun perform() {
        val capturedValue = this.capturedValue
        when (caseIndex) {
            23 -> {
                (capturedValue as MyActivityCalendarActivity).onBackPressedDispatcher.onBackPressed()
            }
            24 -> {
                (capturedValue as RegisterActivity).finish()
            }
//region needs com/zalnerix/quabevik/ui/activities/ConfigQuabevikActivity.kt
            26 -> {
                val configQuabevikActivity = capturedValue as ConfigQuabevikActivity
                // Result code 0 is set before finishing so the caller receives it.
                configQuabevikActivity.setResult(0)
                configQuabevikActivity.finish()
            }
//endregion
//region needs com/zalnerix/quabevik/ui/activities/SettingsAuthValidatorActivity.kt
            27 -> {
                (capturedValue as SettingsAuthValidatorActivity).onBackPressedDispatcher.onBackPressed()
            }
//endregion
        }
    }
}
