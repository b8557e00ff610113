/*
 * Runs the in-call video screen for a room token passed in the navigation arguments. A
 * CallController, built lazily from a DispatchFunction0, follows the fragment's lifecycle: create
 * and connect in onViewCreated, resume in onResume when every permission of the host
 * VideoCallActivity is granted, pause in onPause and release in onDestroyView. The
 * connection-state observer is added with the view and removed with it. The three call buttons are
 * tinted with the primary colour and send their clicks to VideoCallClickListener variants 0 to 2.
 * A connection failure can be reported with showConnectionError.
 */
package com.zalnerix.chat.ui.fragments

import app.actions.ActionDispatcher
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.VideoCallActivity
import app.ui.binding3.VideoPreviewBinding
import app.result2.DialogConfirmationDataSingleButton
import app.result2.SingleButtonDialogFragment
import app.chat2.FragmentDataObserver
import app.chat2.VideoCallClickListener
import app.chat2.VideoCallFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dispatch.DispatchFunction0
import videocall.CallController
import videocall.CallControllerListener
import app.chat.tasks.VideoSettingsViewModel
import app.chat.tasks.appSettings
import app.chat.tasks.connectionState

class VideoCallFragment : Fragment(), CallControllerListener {

    lateinit var binding: VideoPreviewBinding
    val roomViewModel: VideoCallFragmentArgs by navArgs()
    val callViewModel: VideoSettingsViewModel by viewModel()

    /**
     * Built on first access and kept by the fragment, so after a view rebuild the same instance
     * gets create() again following its earlier release().
     */
    val callController: CallController by lazy(DispatchFunction0(9, this) as () -> CallController)

    private val callStateObserver = FragmentDataObserver(1, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoPreviewBinding.inflate(inflater)
        binding.color = callViewModel.appSettings.palette.primaryColor()
        binding.microphoneButton.imageTintList =
            ColorStateList.valueOf(callViewModel.appSettings.palette.primaryColor())
        binding.cameraButton.imageTintList =
            ColorStateList.valueOf(callViewModel.appSettings.palette.primaryColor())
        binding.endCallButton.imageTintList =
            ColorStateList.valueOf(callViewModel.appSettings.palette.primaryColor())
        return binding.root
    }

    override fun onDestroyView() {
        callController.release()
        callViewModel.connectionState.removeObserver(callStateObserver)
        super.onDestroyView()
    }

    override fun onPause() {
        callController.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // The cast fails if the host activity is not a VideoCallActivity; an empty permission list
        // passes, because all() returns true.
        if ((requireActivity() as VideoCallActivity).permissions.all {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }) {
            callController.resume(requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // create() runs before the observer is added and before connect, which comes last with the
        // room token.
        callController.create()
        callViewModel.connectionState.observe(viewLifecycleOwner, callStateObserver)
        binding.endCallButton.setOnClickListener(VideoCallClickListener(this, 0))
        binding.microphoneButton.setOnClickListener(VideoCallClickListener(this, 1))
        binding.cameraButton.setOnClickListener(VideoCallClickListener(this, 2))
        callController.connect(requireContext(), roomViewModel.roomToken)
    }

    /**
     * Shows a single-button error dialog whose button runs ActionDispatcher(1, this), tagged
     * ERROR_ROOM_CONNECTION in the child fragment manager.
     */
    fun showConnectionError() {
        val data = DialogConfirmationDataSingleButton(
            getString(R.string.common_error_1),
            getString(R.string.videocall_continue_body_wait),
            getString(R.string.notification_accept),
            ActionDispatcher(1, this),
            callViewModel.appSettings.palette.primaryColor()
        )

        SingleButtonDialogFragment().apply {
            this.data = data
        }.show(childFragmentManager, "ERROR_ROOM_CONNECTION")
    }

}

/* The call controls of the video preview layout under the names this screen gives them. */
private val VideoPreviewBinding.microphoneButton get() = secondaryImage
private val VideoPreviewBinding.cameraButton get() = tertiaryImage
private val VideoPreviewBinding.endCallButton get() = primaryImage
