/*
 * Hosts the scheduled video call graph and gives its start destination the booking action from the
 * activity's navigation arguments.
 */
package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.chat.R
import com.zalnerix.chat.databinding.ActivityScheduledVideoCallBinding
import chat.navargs.ScheduledVideoCallActivityArgs

class ScheduledVideoCallActivity : BaseActivity() {
	private val activityArgs: ScheduledVideoCallActivityArgs by navArgs()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding = ActivityScheduledVideoCallBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
		val args = bundleOf("bookingAction" to activityArgs.bookingAction)
		// setGraph sets the graph and its start arguments in one call, after setContentView has
		// created the navHost fragment looked up above.
		navHost.navController.setGraph(R.navigation.nav_scheduled_video_call, args)
	}
}
