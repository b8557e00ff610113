package com.zalnerix.chat.ui.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.chat.R
import com.zalnerix.chat.databinding.ActivityVideoCallBinding
import java.util.concurrent.atomic.AtomicBoolean
import chat.navargs.VideoCallActivityArgs
import app.chat.tasks.AudioSwitchProvider

class VideoCallActivity : BaseActivity() {
	private val activityArgs: VideoCallActivityArgs by navArgs()
	/**
	 * Built once on first access; SYNCHRONIZED stops two threads from creating two call managers.
	 */
	private val lazyCallManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createLazyCallManager }

	val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
	private val resumeRequested = AtomicBoolean(false)
	lateinit var navController: NavHostController
	/**
	 * Registered as a property initializer because activity result launchers must be registered
	 * before the activity is started.
	 */
	private val permissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) { handlePermissionResult(it) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = ActivityVideoCallBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
		navController = navHost.navController as NavHostController
		// A one-to-one call opens on the call preview, a scheduled (group) call on the group call screen.
		val graph = navController.navInflater.inflate(R.navigation.nav_video_call)
		graph.setStartDestination(if (activityArgs.isOneToOne) R.id.videoCallFragment else R.id.videoCallGroupFragment)
		navController.setGraph(graph, intent.extras)

		// Camera and microphone are requested on every creation, before any call screen is used.
		permissionLauncher.launch(permissions)
	}

	/**
	 * A refused camera or microphone permission opens the app's settings page and flags the next
	 * resume to ask again; when both are granted nothing more is needed. The answer to that second
	 * request clears the flag and opens the settings no more, so the call screen can be left.
	 */
	private fun handlePermissionResult(result: Map<String, Boolean>) {
		if (resumeRequested.getAndSet(false) || result.values.all { it }) return
		resumeRequested.set(true)
		startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
	}

	/**
	 * Left empty so the back button cannot leave an active call.
	 */
	override fun onBackPressed() {}

	override fun onResume() {
		super.onResume()
		// Permissions are asked again only when a resume was flagged; the answer clears the flag so
		// one flag causes only one request.
		if (resumeRequested.get()) {
			permissionLauncher.launch(permissions)
		}
	}
}

/** The call's audio device switch (speakerphone preferred), built for this activity. */
private val VideoCallActivity.createLazyCallManager: Any
	get() = AudioSwitchProvider(this)()
