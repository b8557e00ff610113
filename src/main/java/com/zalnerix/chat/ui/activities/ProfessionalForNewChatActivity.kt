/*
 * Hosts the new-chat professional picker graph, handing the category from the activity's
 * navigation arguments to the graph's start destination.
 */
package com.zalnerix.chat.ui.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.chat.R
import com.zalnerix.chat.databinding.ActivityProfessionalForNewChatBinding
import chat.navargs.ProfessionalForNewChatActivityArgs

class ProfessionalForNewChatActivity : BaseActivity() {
	private val activityArgs: ProfessionalForNewChatActivityArgs by navArgs()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding = ActivityProfessionalForNewChatBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
		// The key "category" must match the argument name the start destination reads; setGraph
		// then passes this bundle to it.
		val args = bundleOf("category" to activityArgs.category)
		navHost.navController.setGraph(R.navigation.nav_professional_for_new_chat, args)
	}
}
