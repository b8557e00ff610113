package com.zalnerix.chat.ui.fragments

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import chatlist.ConversationsListener
import app.ui.binding3.AbstractVideoListBinding
import app.booking.ui4.registerReceiverCompat
import app.core.ConnectivityBroadcastReceiver
import app.chat.tasks.ConversationListViewModel
import app.chat.tasks.refreshChats
import app.booking.flow.VideoCallPollingViewModel
import app.booking.flow.VideoCallViewModel
import app.chat2.MyChatObserver

/**
 * Shows the chat list and refreshes it at each view and visibility change.
 */
class MyChatFragment : Fragment(), ConversationsListener {

	val conversationsViewModel: ConversationListViewModel by viewModel()
	private val mediaViewModel: VideoCallPollingViewModel by viewModel()
	private val statusViewModel: VideoCallViewModel by viewModel()
	/** The booked-call view model the video call card's handlers refresh and leave the room with. */
	val roomViewModel: VideoCallViewModel get() = statusViewModel

	/**
	 * Registered in onViewCreated for new-message broadcasts.
	 */
	private val notificationReceiver = ConnectivityBroadcastReceiver(10, this)

	lateinit var binding: AbstractVideoListBinding
	lateinit var navController: NavController

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = AbstractVideoListBinding.inflate(layoutInflater, null, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		navController = view.findNavController()

		// This receiver is unregistered in onDestroyView, so each new view registers it once.
		activity?.registerReceiverCompat(
			notificationReceiver,
			IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
		)

		// The call card: the ringing call the polling finds, and the room token its answer gets.
		mediaViewModel.pollingState.observe(viewLifecycleOwner, MyChatObserver(this, 4))
		statusViewModel.pollingState.observe(viewLifecycleOwner, MyChatObserver(this, 5))

		// Refreshes on view creation, resume, pause and view destruction, so the list may load
		// more than once when the screen opens.
		conversationsViewModel.refreshChats()
	}

	/** Reloads the member's conversations (the list's observers ask for it after each update). */
	fun refreshChats() {
		conversationsViewModel.refreshChats()
	}

	override fun onResume() {
		super.onResume()
		conversationsViewModel.refreshChats()
	}

	override fun onPause() {
		super.onPause()
		conversationsViewModel.refreshChats()
	}

	override fun onDestroyView() {
		activity?.unregisterReceiver(notificationReceiver)
		conversationsViewModel.refreshChats()
		super.onDestroyView()
	}
}
