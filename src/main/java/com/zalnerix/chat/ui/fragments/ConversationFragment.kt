/*
 * Runs one conversation screen. It connects the chat when the conversation asks for it, feeds the
 * view model's LiveData streams and both call view models' states to ConversationObserver
 * instances, and sends text, file and media messages. While resumed, it marks this conversation as
 * on screen in shared preferences and schedules call polling, and pausing undoes both.
 * onDestroyView shuts down the chat client, detaches the observers and unregisters the receiver
 * set up for the view.
 */
package com.zalnerix.chat.ui.fragments

import android.Manifest
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.adapters.ConversationAdapter
import app.ui.adapters.ConversationListener
import app.chat.tasks.SendState
import app.chat.tasks.ReadFileMetadataTask
import app.chat.tasks.ConversationViewModel
import app.chat.tasks.ChatState
import app.chat.tasks.loadAccessToken
import app.chat.tasks.loadConversationActive
import app.chat.tasks.loadMessages
import app.chat.tasks.preferences
import app.chat.tasks.canShowNotificationsKey
import app.chat.tasks.screenDisplayedKey
import app.chat.tasks.sendAccessToken
import app.chat.tasks.loadingState
import app.chat.tasks.messages
import app.chat.tasks.error
import app.chat.tasks.typing
import app.chat.tasks.connection
import app.chat.tasks.media
import app.chat.tasks.upload
import app.chat.tasks.callState
import app.chat.tasks.appSettings
import videocall.MessageSendCallback
import app.chat2.ConversationFragmentArgs
import app.chat2.ConversationObserver
import app.ui.binding3.AbstractChatScreenBinding
import app.booking.ui4.registerReceiverCompat
import components.ToolbarListener
import components.BottomBarListener
import app.core.ConnectivityBroadcastReceiver
import app.chat.scroll.ConversationScrollListener
import app.booking.flow.VideoCallPollingViewModel
import app.booking.flow.VideoCallViewModel

class ConversationFragment : Fragment(), ConversationListener, ToolbarListener,
	BottomBarListener {
	val conversationArgs: ConversationFragmentArgs by navArgs()
	/** The screen's arguments, as the new-message receiver reads them. */
	val args: ConversationFragmentArgs get() = conversationArgs
	/**
	 * Koin builds the view model with this conversation's id as its parameter, so its state
	 * belongs to the conversation in the navigation arguments.
	 */
	val chatViewModel: ConversationViewModel by viewModel { parametersOf(conversationArgs.conversation.idConversation) }
	private val mediaViewModel: VideoCallPollingViewModel by viewModel()
	private val statusViewModel: VideoCallViewModel by viewModel()
	/** The booked-call view model the video call card's handlers retry and refresh the room with. */
	val roomViewModel: VideoCallViewModel get() = statusViewModel

	/**
	 * The observers are kept as fields so onDestroyView can detach the exact instances that
	 * onViewCreated attached.
	 */
	private val loadingObserver = ConversationObserver(this, 0)
	private val messagesObserver = ConversationObserver(this, 2)
	private val attachmentObserver = ConversationObserver(this, 8)
	private val errorObserver = ConversationObserver(this, 3)
	private val typingObserver = ConversationObserver(this, 4)
	private val connectionObserver = ConversationObserver(this, 5)
	private val mediaObserver = ConversationObserver(this, 6)
	private val uploadObserver = ConversationObserver(this, 7)
	private val callStateObserver = ConversationObserver(this, 1)
	private val statusObserver = ConversationObserver(this, 9)
	lateinit var binding: AbstractChatScreenBinding
	var messageAdapter: ConversationAdapter? = null
	lateinit var navController: NavController
	val firstLoad = AtomicBoolean(true)
	/**
	 * Both launchers are registered while the fragment is constructed, as the Activity Result API
	 * requires registration before the fragment is created.
	 */
	private val permissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { handlePermissionResult(it) }
	/** Picks the file to send; its name and size are read before it can go out. */
	private val filePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
		uri?.let {
			// The read runs in the view model's scope, so it keeps going if the view is destroyed
			// and stops only when the view model is cleared.
			chatViewModel.viewModelScope.launch {
				ReadFileMetadataTask(chatViewModel, it, requireContext().contentResolver)()
			}
		}
	}
	/**
	 * Kept as a field so the instance registered in onViewCreated is the one unregistered in
	 * onDestroyView.
	 */
	val newMessageReceiver = ConnectivityBroadcastReceiver(9, this)

	companion object {
		@JvmField
		val DEFAULT_FLAGS = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		chatViewModel.apply {
			// Connecting starts in onCreate, not onViewCreated, so it happens once per fragment
			// instance; without connectToChat the chat stays disconnected until a send loads the
			// token.
			if (conversationArgs.conversation.connectToChat) {
				viewModelScope.launch { sendAccessToken() }
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = AbstractChatScreenBinding.inflate(inflater, container, false)
		// The layout's mainColor variable takes the app's main colour from the settings.
		binding.mainColor = chatViewModel.appSettings.colors.mainColor
		return binding.root
	}

	override fun onDestroyView() {
		chatViewModel.chatClient.apply {
			// DISCONNECT is set first, so a later send or media request sees a disconnected chat
			// and reloads the token instead of using the client shut down and cleared below.
			state.set(ChatState.DISCONNECT)
			listener = null
			client?.shutdown()
			client = null
		}
		// Each stream observed in onViewCreated is detached with the same observer instance it was
		// registered with.
		chatViewModel.loadingState.removeObserver(loadingObserver)
		chatViewModel.messages.removeObserver(messagesObserver)
		chatViewModel.error.removeObserver(errorObserver)
		chatViewModel.typing.removeObserver(typingObserver)
		chatViewModel.connection.removeObserver(connectionObserver)
		chatViewModel.media.removeObserver(mediaObserver)
		chatViewModel.upload.removeObserver(uploadObserver)
		chatViewModel.callState.removeObserver(callStateObserver)
		mediaViewModel.state.removeObserver(attachmentObserver)
		statusViewModel.state.removeObserver(statusObserver)
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered; swallowing it lets super.onDestroyView still run.
			activity?.unregisterReceiver(newMessageReceiver)
		} catch (ignored: Exception) {
		}
		super.onDestroyView()
	}

	override fun onPause() {
		super.onPause()
		chatViewModel.apply {
			preferences.apply {
				// Pausing reverses onResume: notifications are allowed again, no conversation is
				// marked as displayed, and the screen marker becomes -1 (onResume writes false,
				// this id and 2).
				preferences.edit().putBoolean(canShowNotificationsKey, true).apply()
				preferences.edit().putString(conversationIdDisplayedKey, null).apply()
				preferences.edit().putInt(screenDisplayedKey, -1).apply()
			}
		}
		// The view model is itself the Runnable that onResume posts; removing it cancels a poll
		// still waiting on the handler.
		mediaViewModel.handler.removeCallbacks(mediaViewModel)
	}

	override fun onResume() {
		super.onResume()
		chatViewModel.apply {
			preferences.apply {
				preferences.edit().putBoolean(canShowNotificationsKey, false).apply()
				preferences.edit().putString(conversationIdDisplayedKey, conversationId).apply()
				preferences.edit().putInt(screenDisplayedKey, 2).apply()
			}
		}
		// The first poll runs 10000 ms (10 s) after the screen resumes; onPause removes it if it
		// has not run yet.
		mediaViewModel.handler.postDelayed(mediaViewModel, 10000)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		navController = view.findNavController()
		binding.apply {
			toolbar.apply {
				setUrlPhoto(conversationArgs.conversation.urlImage)
				listener = this@ConversationFragment
				setIsOnlineStatus(conversationArgs.conversation.isOnline)
				setNameConversation(conversationArgs.conversation.name)
			}
			if (conversationArgs.conversation.isNotification) {
				chatViewModel.viewModelScope.launch { chatViewModel.loadConversationActive() }
			}
			activity?.registerReceiverCompat(
				newMessageReceiver,
				IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
			)

			messageList.addOnScrollListener(ConversationScrollListener(1, this@ConversationFragment))

			bottomBar.apply {
				listener = this@ConversationFragment
			}
		}

		chatViewModel.apply {
			// Each stream is bound to viewLifecycleOwner, so no observer is called once the view
			// is destroyed.
			loadingState.observe(viewLifecycleOwner, loadingObserver)
			messages.observe(viewLifecycleOwner, messagesObserver)
			error.observe(viewLifecycleOwner, errorObserver)
			typing.observe(viewLifecycleOwner, typingObserver)
			connection.observe(viewLifecycleOwner, connectionObserver)
			media.observe(viewLifecycleOwner, mediaObserver)
			upload.observe(viewLifecycleOwner, uploadObserver)
			callState.observe(viewLifecycleOwner, callStateObserver)
		}
		mediaViewModel.state.observe(viewLifecycleOwner, attachmentObserver)
		statusViewModel.state.observe(viewLifecycleOwner, statusObserver)

		val idConversation = conversationArgs.conversation.idConversation
		chatViewModel.viewModelScope.launch { chatViewModel.loadMessages(idConversation) }
	}

	/** Storage access lets the picker open; a refusal leaves the bar as it is. */
	private fun handlePermissionResult(granted: Boolean) {
		if (granted) {
			filePicker.launch("*/*")
		}
	}

	/**
	 * A picked file is sent as it is; otherwise the typed text, when there is any. The bar shows
	 * its loader until the send reports back. A chat not connected (one the new-chat picker opens
	 * does not connect on its own) loads its access token first, as requestMediaUrls does; the
	 * connection then sends what is pending (ConversationCallbackListener).
	 */
	override fun onSendClick(text: String) {
		// A file already prepared (sendState FILE_MESSAGE) is sent without looking at the text.
		// Otherwise, text "   " returns here before the loader shows, while "hi" becomes the
		// pending message with state TEXT_MESSAGE.
		if (chatViewModel.sendState.get() != SendState.FILE_MESSAGE) {
			if (text.isBlank()) return
			chatViewModel.pendingMessage = text
			chatViewModel.sendState.set(SendState.TEXT_MESSAGE)
		}
		binding.bottomBar.binding.loadingBar.visibility = View.VISIBLE
		// Any state other than DISCONNECT sends the pending message straight away; a disconnected
		// chat only starts loading the token here.
		when (chatViewModel.chatClient.state.get()) {
			ChatState.DISCONNECT -> chatViewModel.viewModelScope.launch { chatViewModel.loadAccessToken() }
			else -> chatViewModel.sendPendingMessage()
		}
	}

	override fun onAttachClick() {
		permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
	}

	fun requestMediaUrls(ssid: String) {
		// The bottom bar shows its loader, hides the clear icon and disables input, and the
		// content frame appears while the media URL is fetched.
		binding.bottomBar.binding.apply {
			loadingBar.visibility = View.VISIBLE
			clearIcon.visibility = View.INVISIBLE
			inputField.isEnabled = false
		}
		binding.contentFrame.visibility = View.VISIBLE
		// The sid and MEDIA_MESSAGE state are stored before the connection check, so the view
		// model holds them whichever branch below runs.
		chatViewModel.pendingMediaSid = ssid
		chatViewModel.sendState.set(SendState.MEDIA_MESSAGE)
		chatViewModel.chatClient.apply {
			// When not disconnected, the client is asked for temporary URLs for this one sid, and
			// MessageSendCallback receives the answer.
			when (state.get()) {
				ChatState.DISCONNECT -> chatViewModel.viewModelScope.launch { chatViewModel.loadAccessToken() }
				else -> client?.getTemporaryContentUrlsForMediaSids(
					listOf(ssid),
					MessageSendCallback(this, ssid, 0)
				)
			}
		}
	}
}

/*
 * The call card's streams under the name this screen gives them: the active room the polling view
 * model loads, and the (room, token) pair the booked-call view model hands over to join with.
 */
private val VideoCallPollingViewModel.state get() = pollingState
private val VideoCallViewModel.state get() = pollingState
