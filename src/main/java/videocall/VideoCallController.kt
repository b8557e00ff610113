/*
 * Runs a video call through the Twilio Video SDK and shows its state in the fragment passed as
 * viewListener. The calls are meant to run in this order. First, create starts the audio switch.
 * Next, connect activates audio, builds local microphone and front-camera tracks and joins the
 * room with them. Then the SDK calls onConnected, which stores the local participant and routes
 * one remote participant's events here. Remote video reaches remoteView through
 * onVideoTrackSubscribed, and publishVideo and removeVideoTrack show and withdraw local video. The
 * toggle methods flip the local tracks and restyle two buttons, and disconnect tears down audio,
 * room and tracks.
 */
package videocall

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.EncodingParameters
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.OpusCodec
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Vp8Codec
import com.twilio.video.VideoView
import com.twilio.video.ktx.Video
import com.twilio.video.ktx.createLocalAudioTrack
import com.twilio.video.ktx.createLocalVideoTrack
import common.showResponseMessage
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator

/**
 * The class is itself the Room and RemoteParticipant listener, so every SDK callback below lands
 * on this instance, and most of them are left empty.
 */
class VideoCallController(private val context: Context, private val remoteView : VideoView, private val localView : VideoView, private val viewListener : VideoCallFragment) : SpacerLazyItem, Room.Listener, RemoteParticipant.Listener {

    /*
    * A Room represents communication between the client and one or more participants.
    */
    private var room: Room? = null

    /**
     * Null until onConnected runs, and while it is null, publishVideo and removeVideoTrack skip
     * publishing and unpublishing.
     */
    private var localParticipant: LocalParticipant? = null

    /**
     * Built lazily on first access, which is the start call in create when create runs first, with
     * Speakerphone listed as the preferred output device.
     */
    private val audioSwitch: AudioSwitch by lazy {
        AudioSwitch(context, loggingEnabled = true, preferredDeviceList = listOf(AudioDevice.Speakerphone::class.java))
    }

    /**
     * Both tracks are created in connect, and the video track also in publishVideo; disconnect
     * releases both, while removeVideoTrack also clears the video field so that a later call
     * builds a new one.
     */
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null

    /**
     * Expects create to have started audioSwitch already, since the library wants start before
     * activate. The local tracks are built before Video.connect so they are published as part of
     * joining, and createLocalVideoTrack keeps any existing video track. The returned Room is kept
     * for disconnect, and the outcome of joining arrives on the Room.Listener methods of this
     * object.
     */
    override fun connect(context: Context, roomToken: String) {
        audioSwitch.activate()
        localAudioTrack = createLocalAudioTrack(context, true)
        createLocalVideoTrack()
        room = Video.connect(context, roomToken, this) {
            audioTracks(listOf(localAudioTrack))
            videoTracks(listOf(this@VideoCallController.localVideoTrack))
            preferAudioCodecs(listOf(OpusCodec()))
            preferVideoCodecs(listOf(Vp8Codec()))
            encodingParameters(EncodingParameters(0, 0))
            // With automatic subscription on, remote tracks are subscribed without explicit calls,
            // and that is what leads to onVideoTrackSubscribed firing.
            enableAutomaticSubscription(true)
        }
    }

    /**
     * Stops audio routing first, then leaves the room, and only after that releases the local
     * tracks that were published in it.
     */
    override fun disconnect() {
        audioSwitch.stop()
        room?.disconnect()
        localVideoTrack?.release()
        localAudioTrack?.release()
    }

    override fun create() {
        // Setup audio device management and set listener
        audioSwitch.start { _, _ -> }
    }

    /**
     * Runs once joining succeeds. Only the first remote participant already in the room at this
     * moment gets this object as its listener. The frame container is hidden once the call is
     * connected.
     */
    override fun onConnected(room: Room) {
        localParticipant = room.localParticipant
        remoteView.setMirror(true)
        room.remoteParticipants.firstOrNull()?.let {
            it.setListener(this)
        }
        localView.setMirror(true)
        viewListener.binding.frameContainer.visibility = View.GONE
    }

    /**
     * Any failure to join is reported as the same connection error, and the exception's details
     * are not used.
     */
    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        viewListener.showConnectionError()
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
    }

    override fun onReconnected(room: Room) {
    }

    /**
     * A null exception marks a normal leave, such as one started by disconnect, so the error is
     * shown only when an exception is passed. Anything thrown while showing it is swallowed.
     */
    override fun onDisconnected(room: Room, e: TwilioException?) {
        try {
            e?.let {
                viewListener.showConnectionError()
            }
        }catch (_ : Exception) { }
    }

    override fun onParticipantConnected(
        room: Room,
        remoteParticipant: RemoteParticipant
    ) {
    }

    override fun onParticipantDisconnected(
        room: Room,
        remoteParticipant: RemoteParticipant
    ) {
    }

    override fun onRecordingStarted(room: Room) {

        /*
         * Indicates when media shared to a Room is being recorded.
         */

    }

    override fun onRecordingStopped(room: Room) {

        /*
         * Indicates when media shared to a Room is no longer being recorded.
         */

    }

    /*
    * RemoteParticipant delegate methods
    */

    override fun onAudioTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
    }

    override fun onAudioTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        twilioException: TwilioException
    ) {
    }

    override fun onAudioTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication,
        remoteAudioTrack: RemoteAudioTrack
    ) {
    }

    override fun onVideoTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
    }

    override fun onVideoTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
    }

    override fun onVideoTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
        // Ignores the track passed in and takes the participant's first video publication instead,
        // then attaches it to remoteView only if that publication is already subscribed.
        remoteParticipant.remoteVideoTracks.firstOrNull()?.let {
            if (it.isTrackSubscribed) {
                it.remoteVideoTrack?.addSink(remoteView)
            }
        }
    }

    override fun onVideoTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        twilioException: TwilioException
    ) {
        twilioException.showResponseMessage(null)
    }

    override fun onVideoTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication,
        remoteVideoTrack: RemoteVideoTrack
    ) {
    }

    override fun onDataTrackPublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
    }

    override fun onDataTrackUnpublished(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication
    ) {
    }

    override fun onDataTrackSubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
    }

    override fun onDataTrackSubscriptionFailed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        twilioException: TwilioException
    ) {
    }

    override fun onDataTrackUnsubscribed(
        remoteParticipant: RemoteParticipant,
        remoteDataTrackPublication: RemoteDataTrackPublication,
        remoteDataTrack: RemoteDataTrack
    ) {
    }

    override fun onAudioTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onAudioTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteAudioTrackPublication: RemoteAudioTrackPublication
    ) {
    }

    override fun onVideoTrackEnabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
    }

    override fun onVideoTrackDisabled(
        remoteParticipant: RemoteParticipant,
        remoteVideoTrackPublication: RemoteVideoTrackPublication
    ) {
    }

    override fun onDominantSpeakerChanged(
        room: Room,
        remoteParticipant: RemoteParticipant?
    ) {
    }

    /**
     * Flips the microphone track, then reads isEnabled back, so the button follows the track's
     * real state. When enabled, the button shows the mic icon tinted with thirdThemeColor; when
     * disabled, it shows the mic-off icon tinted with bgColor. Nothing happens if connect has not
     * created the audio track.
     */
    override fun toggleAudio() {
        localAudioTrack?.let {
            it.enable(!it.isEnabled)
            val enable = it.isEnabled
            val icon = if (enable) {
                R.drawable.ic_baseline_mic_large_24
            } else {
                R.drawable.ic_baseline_mic_off_large_24
            }
            viewListener.binding.secondaryImage.setImageDrawable(
                ContextCompat.getDrawable(
                    viewListener.requireContext(),
                    icon
                )
            )
            val colorStateList = if (enable) {
                // thirdThemeColor is a color string parsed by toColorInt, which throws if the
                // string is not a valid color.
                ColorStateList.valueOf(
                    viewListener.callViewModel.themeColors.thirdThemeColor.toColorInt()
                )
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(viewListener.requireContext(), R.color.bgColor)
                )
            }
            viewListener.binding.secondaryImage.imageTintList =
                colorStateList
        }
    }

    /**
     * Follows the same pattern as toggleAudio, using the camera track and the tertiaryImage
     * button. If no front camera was found, the track is null and the button is left unchanged.
     */
    override fun toggleVideo() {
        localVideoTrack?.let {
            it.enable(!it.isEnabled)
            val enable = it.isEnabled
            val icon = if (enable) {
                R.drawable.ic_baseline_videocam_24
            } else {
                R.drawable.ic_baseline_videocam_off_24
            }

            viewListener.binding.tertiaryImage.setImageDrawable(
                ContextCompat.getDrawable(
                    viewListener.requireContext(),
                    icon
                )
            )
            val colorStateList = if (enable) {
                ColorStateList.valueOf(
                    viewListener.callViewModel.themeColors.thirdThemeColor.toColorInt()
                )
            } else {
                ColorStateList.valueOf(
                    ContextCompat.getColor(viewListener.requireContext(), R.color.bgColor)
                )
            }

            viewListener.binding.tertiaryImage.imageTintList =
                colorStateList
        }
    }

    /*
        * Create local media tracks if needed
        */
    private fun createLocalVideoTrack() {
            // Does nothing while a track exists. Otherwise it takes the Camera2 path when the
            // device supports it and Camera1 when it does not, and in both cases picks the first
            // front-facing device name. For example, names 0 and 1 with only 1 front-facing give
            // cameraId 1. If no name is front-facing, cameraId stays null and localVideoTrack
            // stays null.
            if (localVideoTrack == null) {
                if (Camera2Capturer.isSupported(context)) {
                    val camera2Enumerator = Camera2Enumerator(context)
                    var cameraId: String? = null

                    for (deviceName: String in camera2Enumerator.deviceNames) {
                        if (camera2Enumerator.isFrontFacing(deviceName)) {
                            cameraId = deviceName
                            break
                        }
                    }
                    cameraId?.let {
                        val camera2Capturer = Camera2Capturer(context, cameraId)
                        // Calls the ktx createLocalVideoTrack overload, not this method, which
                        // creates an enabled track fed by the chosen capturer.
                        localVideoTrack = createLocalVideoTrack(
                            context,
                            true,
                            camera2Capturer
                        )
                    }


                } else {

                    val camera1Enumerator = Camera1Enumerator()
                    var cameraId: String? = null

                    for (deviceName: String in camera1Enumerator.deviceNames) {
                        if (camera1Enumerator.isFrontFacing(deviceName)) {
                            cameraId = deviceName
                            break
                        }
                    }

                    cameraId?.let {
                        val cameraCapturer = CameraCapturer(context, cameraId)
                        localVideoTrack = createLocalVideoTrack(
                            context,
                            true,
                            cameraCapturer
                        )
                    }


                }
            }
        }

    /**
     * Reuses or rebuilds the camera track, renders it into localView, then publishes it. Before
     * onConnected the local participant is null, so only the local preview starts.
     */
    override fun publishVideo(context : Context) {
        createLocalVideoTrack()
        localVideoTrack?.addSink(localView)
        localVideoTrack?.let { localParticipant?.publishTrack(it) }
    }

    /**
     * Unpublishes while the track is still alive, then releases it. Clearing the field makes the
     * next publishVideo or connect build a new capturer and track rather than reuse the released
     * one.
     */
    override fun removeVideoTrack() {
        localVideoTrack?.let { localParticipant?.unpublishTrack(it) }
        localVideoTrack?.release()
        localVideoTrack = null
    }
}
