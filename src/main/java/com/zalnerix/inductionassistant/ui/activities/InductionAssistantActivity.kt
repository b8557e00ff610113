/*
 * Opens the induction assistant's navigation graph and, based on the config in the intent, jumps
 * to a booking detail or to the task list. With a bookingAction it follows actionToBookingDetail.
 * Otherwise it passes the config's task list and openHomeActivity flag to the list fragment as
 * "onBoardingTaskList" and "navToHome". An IllegalStateException during this setup is reported as
 * non-fatal and closes the activity.
 */
package com.zalnerix.inductionassistant.ui.activities

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.inductionassistant.R
import databinding.ActivityInductionAssistantBinding
import app.induction.InductionAssistantActivityArgs
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import app.nav.args.ActionToBookingDetail
import utils.ReportUtils

class InductionAssistantActivity : BaseActivity() {

    private lateinit var navController: NavHostController

    private val viewModelDelegate by navArgs<InductionAssistantActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            ActivityInductionAssistantBinding.inflate(
                layoutInflater,
                null,
                false
            )
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_induction_assistant_root) as NavHostFragment
        // Taken from the NavHostFragment in the layout, which must exist under this id.
        navController = navHostFragment.navController as NavHostController

        try {
            // Openers that hand in no config (the diary header's icon, the verified e-mail) get the task list,
            // as an empty config gives it.
            val config = if (intent.hasExtra("inductionConfigData")) viewModelDelegate.inductionConfigData else InductionAssistantConfigData()
            val bookingAction = config.bookingAction
            if (bookingAction != null){
                val actionBooking =
                    ActionToBookingDetail(bookingAction)
                // navigate throws for an action the current destination lacks. Checking first also
                // skips navigation when the graph already sits elsewhere, as after recreation
                // restores its back stack.
                if(navController.currentDestination?.getAction(R.id.actionToBookingDetail) != null){
                    navController.navigate(actionBooking)
                }
            }else{
                // A config with no list gives a null array, which the list fragment treats like an
                // empty one by loading the tasks itself.
                val listOnBoardingTask = config.onBookingActionList?.toTypedArray()
                val openHomeActivity = config.openHomeActivity

                if (navController.currentDestination?.getAction(R.id.action_inductionAssistantFragment_to_inductionAssistantListFragment) != null) {
                    val bundle = Bundle()
                    bundle.putParcelableArray("onBoardingTaskList", listOnBoardingTask)
                    bundle.putBoolean("navToHome", openHomeActivity)
                    navController.navigate(R.id.action_inductionAssistantFragment_to_inductionAssistantListFragment, bundle)
                }
            }
        } catch (e: IllegalStateException) {
            // Records only whether the extras were missing and the intent's action, which is
            // enough to tell which opener failed.
            val properties = mapOf(
                "intent_extras_is_null" to (intent.extras == null).toString(),
                "intent_action" to intent.action.toString()
            )
            ReportUtils.reportNonFatal(e, properties)
            finish()
        }
    }
}
