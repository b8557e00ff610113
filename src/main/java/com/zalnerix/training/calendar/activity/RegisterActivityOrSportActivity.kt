/*
 * Reads a RegisterInCalendarDetailsData parcel from the intent extra "activityOrSportData" and
 * starts the activity-or-sport navigation graph with it as the start destination's argument under
 * the key "data".
 */
package com.zalnerix.training.calendar.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityActivityOrSportRegisterBinding

/**
 * This activity contain a navigation between an activity or a sport data log.
 */
class RegisterActivityOrSportActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityActivityOrSportRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is absent the method returns after setting the content, and no graph is set
        // by this code.
        val dataType = intent.getParcelableExtra<RegisterInCalendarDetailsData>("activityOrSportData")
            ?: return
        val navHostController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_or_sport) as NavHostFragment).navController
        // The graph must be set here, with its arguments, so that its start fragment receives the
        // data bundle.
        navHostController.setGraph(R.navigation.register_activity_or_sport_graph, bundleOf("data" to dataType))
    }
}
