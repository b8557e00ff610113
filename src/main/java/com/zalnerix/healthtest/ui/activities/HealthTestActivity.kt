/*
 * Opens one health test flow, chosen by the typeHealthTest in the activity's navigation arguments.
 * onCreate inflates the binding, takes the NavController from the nav host fragment and starts
 * observing the view model's unitsHolder. It then logs an analytics event and navigates to that
 * test's screen, passing the test name as "title", or finishes for a type it does not handle. A
 * second pass posts the stored show-info flag for the test into unitsHolder, and the observer
 * reacts to that post. A sign-off broadcast finishes the activity, and onDestroy undoes both
 * registrations.
 */
package com.zalnerix.healthtest.ui.activities

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.healthtest.R
import app.databinding3.ActivityHealthTestBinding
import app.booking.ui4.registerReceiverCompat
import app.healthtest.VO2MaxTestViewModel
import navargs.HealthTestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ConnectivityBroadcastReceiver

/**
 * Public getters expose the view model, the navigation arguments and the controller to any code
 * that holds this activity.
 */
class HealthTestActivity : BaseActivity() {
    //Variables
    private lateinit var navController: NavController
    // The delegated properties' own getters take other JVM names: getViewModel() and
    // getHealthTestViewModel() are the methods below.
    @get:JvmName("viewModelProperty")
    private val viewModel: VO2MaxTestViewModel by viewModel()
    /**
     * navArgs reads the intent extras lazily, on first access, which happens in onCreate; an
     * activity started without extras fails at that point.
     */
    @get:JvmName("healthTestViewModelProperty")
    private val healthTestViewModel: HealthTestViewModel by navArgs()
    /**
     * Returns the same object as getHealthTestViewModel(), exposed as a property.
     */
    val args: HealthTestViewModel
        get() = healthTestViewModel
    /**
     * Any broadcast that matches the filter registered in onCreate closes the activity, whatever
     * the intent carries.
     */
    private val signOffReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) = finish()
    }
    /**
     * The posted value is ignored: every emission, true or false, applies the left_in/left_out
     * pending transition.
     */
    private val observer = object : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            overridePendingTransition(R.anim.left_in, R.anim.left_out)
        }
    }
    /**
     * Assigned in onCreate; hideWithAnimation called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHealthTestBinding

    //Methods
    fun getHealthTestViewModel() = healthTestViewModel

    fun getViewModel() = viewModel

    /**
     * Valid only after onCreate has assigned navController from the nav host.
     */
    fun getNavController() = navController

    /**
     * A non-null nameTest wins; otherwise the type is mapped to a localized string, and any other
     * value yields "". Example: nameTest null with ROCKPORT_TEST returns the cooper_rockport
     * string.
     */
    fun getTestName(): String {
        val name = getHealthTestViewModel().data.nameTest
        if (name != null) {
            return name
        }
        return when (getHealthTestViewModel().data.typeHealthTest) {
            ProfileTabCustomizationType.VO2_MAX_TEST -> getString(R.string.part_of_body_test_cardio_vo2_max)
            ProfileTabCustomizationType.ROCKPORT_TEST -> getString(R.string.part_of_body_test_cardio_cooper_rockport)
            ProfileTabCustomizationType.COOPER_TEST -> getString(R.string.part_of_body_test_cardio_cooper)
            ProfileTabCustomizationType.FLEXIBILITY_TEST -> getString(R.string.part_of_body_test_cardio_flexibility)
            ProfileTabCustomizationType.ONE_RM_TEST -> getString(R.string.part_of_body_test_cardio_one_rm)
            ProfileTabCustomizationType.MEASUREMENTS -> getString(R.string.part_of_body_tab_test_measurements)
            ProfileTabCustomizationType.BLOOD_PRESSURE -> getString(R.string.part_of_body_test_cardio_blood_pressure)
            ProfileTabCustomizationType.PAR_Q -> getString(R.string.part_of_body_test_cardio_par_q)
            ProfileTabCustomizationType.NUTRITION_ANALYSIS -> getString(R.string.part_of_body_test_cardio_nutrition_analysis)
            ProfileTabCustomizationType.MICROFIT_BATTERY -> getString(R.string.part_of_body_test_cardio_microfit)
            ProfileTabCustomizationType.WEIGING_HISTORY -> getString(R.string.part_of_body_test_cardio_weight_history)
            ProfileTabCustomizationType.FOLLOW_UP -> getString(R.string.part_of_body_test_cardio_follow_up)
            else -> ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before findFragmentById, because the nav host fragment is
        // declared in this layout.
        binding = ActivityHealthTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws ClassCastException if the id is absent from the layout or is not a
        // NavHostFragment.
        val host = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_health_test) as NavHostFragment
        navController = host.navController
        // Values posted further down reach this observer only after postValue hands them to the
        // main thread and the activity is started, because LiveData delivers only to active
        // owners.
        getViewModel().unitsHolder.observe(this, observer)

        // Every branch has the same shape: log a fixed event, compute the title, then take one
        // action. NavController.navigate throws IllegalArgumentException for an action the current
        // destination does not define.
        when (getHealthTestViewModel().data.typeHealthTest) {
            ProfileTabCustomizationType.WEIGING_HISTORY -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                // The event is logged before the action check, so it is recorded even when
                // navigation is skipped.
                analytics.logEvent("Evnt_Btn_HealthScreen_AnalisisCorpora", null)

                // Navigate only when the action is available from the current destination
                val controller = getNavController()
                // The title is computed whether or not the navigation happens.
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_history) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_history
                        , Bundle().apply { putString("title", title) })
                }
            }

            ProfileTabCustomizationType.NUTRITION_ANALYSIS -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_NutritionAnalysis", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_nutrition) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_nutrition
                        , Bundle().apply { putString("title", title) })
                }
            }

            // Example: MICROFIT_BATTERY logs Evnt_Btn_HealthScreen_Microfit and, if allowed, opens
            // the microfit destination with its title in the bundle.
            ProfileTabCustomizationType.MICROFIT_BATTERY -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_Microfit", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_microfit) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_microfit
                        , Bundle().apply { putString("title", title) })
                }
            }

            ProfileTabCustomizationType.FOLLOW_UP -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthSreen_Monitoring", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_followUp) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_followUp
                        , Bundle().apply { putString("title", title) })
                }
            }

            ProfileTabCustomizationType.MEASUREMENTS -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_measurement", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_measurements) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_measurements
                        , Bundle().apply { putString("title", title) })
                }
            }

            ProfileTabCustomizationType.BLOOD_PRESSURE -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_BoodPressure", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_bloodPressureHome) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_bloodPressureHome
                        , Bundle().apply { putString("title", title) })
                }
            }

            // PAR_Q navigates here but has no flag in the info pass below, so nothing is posted to
            // unitsHolder for it.
            ProfileTabCustomizationType.PAR_Q -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_Parq", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_parQ) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_parQ
                        , Bundle().apply { putString("title", title) })
                }
            }

            ProfileTabCustomizationType.COOPER_TEST -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_CooperTest", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_cooperTest) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_cooperTest
                        , Bundle().apply { putString("title", title) })
                }
            }

            // When nameTest is null, the title here is the cooper_rockport string, not a
            // Rockport-only one.
            ProfileTabCustomizationType.ROCKPORT_TEST -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_RockPort", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_rockPortTest) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_rockPortTest
                        , Bundle().apply { putString("title", title) })
                }
            }

            ProfileTabCustomizationType.FLEXIBILITY_TEST -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_Flexibility", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_flexibilityTest) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_flexibilityTest
                        , Bundle().apply { putString("title", title) })
                }
            }

            ProfileTabCustomizationType.ONE_RM_TEST -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_Strength", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_strengthTest) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_strengthTest
                        , Bundle().apply { putString("title", title) })
                }
            }

            // VO2_MAX_TEST also reads getShowInfoMessage in the next pass, the one getter whose
            // name carries no test name.
            ProfileTabCustomizationType.VO2_MAX_TEST -> {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.logEvent("Evnt_Btn_HealthScreen_TestVO2", null)
                val controller = getNavController()
                val title = getTestName()
                if (controller.currentDestination?.getAction(R.id.action_healthTestHome_to_vO2TestHome) != null) {
                    controller.navigate(R.id.action_healthTestHome_to_vO2TestHome
                        , Bundle().apply { putString("title", title) })
                }
            }

            else -> {
                // finish() does not stop onCreate, so the info pass and the receiver registration
                // below still run for unhandled types.
                finish()
            }
        }

        // Post whether the stored setting says the info message should be shown for this test
        when (getHealthTestViewModel().data.typeHealthTest) {
            // Only seven types read a flag here, and each posts the repository value as it is.
            // WEIGING_HISTORY, NUTRITION_ANALYSIS, MICROFIT_BATTERY, FOLLOW_UP and PAR_Q post
            // nothing.
            ProfileTabCustomizationType.VO2_MAX_TEST -> {
                if (getViewModel().healthTestRepository.getShowInfoMessage()) {
                    getViewModel().unitsHolder.postValue(true)
                } else {
                    getViewModel().unitsHolder.postValue(false)
                }
            }
            // Each type reads its own repository getter; ROCKPORT_TEST, for example, uses
            // getShowInfoRockportMessage rather than the VO2 getter.
            ProfileTabCustomizationType.ROCKPORT_TEST -> {
                if (getViewModel().healthTestRepository.getShowInfoRockportMessage()) {
                    getViewModel().unitsHolder.postValue(true)
                } else {
                    getViewModel().unitsHolder.postValue(false)
                }
            }

            ProfileTabCustomizationType.COOPER_TEST -> {
                if (getViewModel().healthTestRepository.getShowInfoCooperMessage()) {
                    getViewModel().unitsHolder.postValue(true)
                } else {
                    getViewModel().unitsHolder.postValue(false)
                }
            }
            ProfileTabCustomizationType.FLEXIBILITY_TEST -> {
                if (getViewModel().healthTestRepository.getShowInfoFlexibilityMessage()) {
                    getViewModel().unitsHolder.postValue(true)
                } else {
                    getViewModel().unitsHolder.postValue(false)
                }
            }
            ProfileTabCustomizationType.ONE_RM_TEST -> {
                if (getViewModel().healthTestRepository.getShowInfoStrengthMessage()) {
                    getViewModel().unitsHolder.postValue(true)
                } else {
                    getViewModel().unitsHolder.postValue(false)
                }
            }
            ProfileTabCustomizationType.MEASUREMENTS -> {
                if (getViewModel().healthTestRepository.getShowInfoMeasurementsMessage()) {
                    getViewModel().unitsHolder.postValue(true)
                } else {
                    getViewModel().unitsHolder.postValue(false)
                }
            }
            ProfileTabCustomizationType.BLOOD_PRESSURE -> {
                if (getViewModel().healthTestRepository.getShowInfoBloodPressureMessage()) {
                    getViewModel().unitsHolder.postValue(true)
                } else {
                    getViewModel().unitsHolder.postValue(false)
                }
            }
            else -> {}
        }

        // Runs on every path through onCreate, including after finish(); the unregisterReceiver
        // call in onDestroy depends on this registration having happened.
        registerReceiverCompat(
            signOffReceiver,
            IntentFilter("com.Zaltalin.TgApp.SIGN_OFF")
        )
    }

    /**
     * Removes the LiveData observer and unregisters the sign-off receiver before the superclass
     * teardown.
     */
    override fun onDestroy() {
        getViewModel().unitsHolder.removeObserver(observer)
        unregisterReceiver(signOffReceiver)
        super.onDestroy()
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Clearing after super drops everything super saved, fragment and navigation state
        // included. A recreated activity therefore rebuilds its fragments from the graph's start,
        // and onCreate runs the type-based navigation again.
        oldInstanceState.clear()
    }

    /**
     * Starts slide_out_down on the thirdView include and sets it GONE in the same call. This needs
     * binding, so it can only be used after onCreate.
     */
    fun hideWithAnimation() {
        val animation =
            AnimationUtils.loadAnimation(binding.thirdView.root.context, R.anim.slide_out_down)
        binding.thirdView.root.startAnimation(animation)
        binding.thirdView.root.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_STATE = 0x00
    }
}
