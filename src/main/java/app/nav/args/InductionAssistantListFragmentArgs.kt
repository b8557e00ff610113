/*
 * Rebuilds the onboarding task list arguments from a navigation Bundle. fromBundle sets the
 * Bundle's class loader so stored parcelables can be read. It then requires the
 * "onBoardingTaskList" key and converts the array. navToHome is read only when its key is present
 * and defaults to false otherwise.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask

data class InductionAssistantListFragmentArgs(
    val onBoardingTaskList: Array<OnBoardingTask>?,
    val navToHome: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InductionAssistantListFragmentArgs {
            bundle.classLoader = InductionAssistantListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("onBoardingTaskList")) {
                // The key must be present, but its value may be null, and that null passes through
                // as a null list.
                throw IllegalArgumentException("Required argument \"onBoardingTaskList\" is missing and does not have an android:defaultValue")
            }
            val rawArray = bundle.getParcelableArray("onBoardingTaskList")
            // Each element is cast to OnBoardingTask, so an element of any other type throws
            // ClassCastException.
            val onBoardingTaskList = rawArray?.map { it as OnBoardingTask }?.toTypedArray()
            val navToHome = if (bundle.containsKey("navToHome")) {
                bundle.getBoolean("navToHome")
            } else {
                false
            }
            return InductionAssistantListFragmentArgs(onBoardingTaskList, navToHome)
        }
    }
}
