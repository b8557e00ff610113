/*
 * Hosts the conversation navigation graph, passing the conversation and staff category from the
 * activity's own navigation arguments to the graph's start destination.
 */
package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.chat.R
import com.zalnerix.chat.databinding.ActivityConversationBinding
import chat.navargs.ConversationActivityArgs

class ConversationActivity : BaseActivity() {
	private val activityArgs: ConversationActivityArgs by navArgs()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding = ActivityConversationBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The lookup comes after setContentView, which creates the navHost container; the cast
		// throws if that fragment is not a NavHostFragment.
		val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
		val args = bundleOf("conversation" to activityArgs.conversation, "staffcategory" to activityArgs.staffCategory)
		navHost.navController.setGraph(R.navigation.nav_conversation, args)
	}
}
