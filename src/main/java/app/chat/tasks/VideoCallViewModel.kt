/*
 * Runs one video room session: it builds the local audio and front-camera tracks, connects to a
 * room, and follows remote participants, posting changes to the UI through SingleLiveEvent
 * streams. connect activates audio routing, creates the tracks and connects with this instance as
 * Room listener. onConnected then stores the local participant and registers this as listener on
 * participants already present, and onParticipantConnected does the same for later arrivals. Video
 * subscriptions and participant disconnects keep subscribedParticipants current, and each
 * relaunches LayoutStartCoroutine in viewModelScope. Publishing and unpublishing go through
 * localParticipant, so they do nothing until onConnected has run.
 */
package app.chat.tasks

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.notification2.SingleLiveEvent
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.ktx.Video
import com.twilio.video.ktx.createLocalAudioTrack
import com.twilio.video.ktx.createLocalVideoTrack
import kotlinx.coroutines.launch
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import videocall.SpacerLazyItem

class VideoCallViewModel(context: Context, val settingsRepository: SettingsRepository) : ViewModel(), SpacerLazyItem, Room.Listener, RemoteParticipant.Listener {
    /**
     * Assigned by connect and disconnected by stop.
     */
    private var room: Room? = null
    /**
     * Null until onConnected; publish and unpublish skip the participant call while it is null.
     */
    var localParticipant: LocalParticipant? = null
    var localAudioTrack: LocalAudioTrack? = null
    /**
     * Null when no front camera exists or after unpublishVideoTrack; createFrontCameraTrack keeps
     * a non-null value instead of building another.
     */
    var localVideoTrack: LocalVideoTrack? = null
    /**
     * A set, so a participant with several subscribed video tracks is counted once; it is removed
     * only when the participant disconnects.
     */
    val subscribedParticipants = HashSet<RemoteParticipant>()
    val participantList = ArrayList<RemoteParticipant>()
    var remoteParticipant: RemoteParticipant? = null
    /**
     * Built on first use with the constructor's context, which the lazy instance then keeps.
     */
    val audioSwitch by lazy { AudioSwitch(context) }
    /**
     * Passed to each VideoTrackEvent that publishVideoTrack posts.
     */
    var videoLayout = LayoutType.TWO_OR_MORE_THAN_FOUR
    /**
     * Carries the mic and camera toggle events, RoomErrorEvent on connect failure and
     * LocalMirrorEvent on connect.
     */
    val trackStateEvents = SingleLiveEvent()
    val participantEvents = SingleLiveEvent()
    val roomEvents = SingleLiveEvent()
    val publishEvents = SingleLiveEvent()

    /**
     * Stops audio routing before disconnecting, then releases both local tracks.
     */
    override fun stop() {
        audioSwitch.stop()
        room?.disconnect()
        localVideoTrack?.release()
        localAudioTrack?.release()
    }

    /**
     * The audio track is created enabled; if no front camera is found the room still connects,
     * just without a local video track.
     */
    override fun connect(context: Context, roomToken: String) {
        audioSwitch.activate()
        localAudioTrack = createLocalAudioTrack(context, true)
        createFrontCameraTrack(context)
        room = Video.connect(context, roomToken, this, RoomConnectOptionsConfigurer(this))
    }

    /**
     * Unpublishes before releasing, and nulls the field so the next publishVideoTrack builds a
     * fresh camera track.
     */
    override fun unpublishVideoTrack() {
        localVideoTrack?.let { localParticipant?.unpublishTrack(it) }
        localVideoTrack?.release()
        localVideoTrack = null
    }

    /**
     * Starts audio device monitoring with a callback that ignores device changes.
     */
    override fun create() {
        audioSwitch.start { _, _ -> }
    }

    /**
     * Reuses the current track or creates one; when no front camera exists nothing is published or
     * posted, and the event is still posted when localParticipant is null.
     */
    override fun publishVideoTrack(context: Context) {
        createFrontCameraTrack(context)
        localVideoTrack?.let { localParticipant?.publishTrack(it) }
        localVideoTrack?.let { VideoTrackEvent(videoLayout, it) }?.let { publishEvents.post(it) }
    }

    /**
     * Nothing is posted when there is no local video track.
     */
    override fun toggleVideo() {
        localVideoTrack?.let {
            it.enable(!it.isEnabled)
            // The group observer redraws tertiaryImage, the camera button, for a MicStateEvent.
            MicStateEvent(it.isEnabled)
        }?.let { trackStateEvents.post(it) }
    }

    /**
     * Flips the audio track and posts CameraStateEvent with its new enabled state; nothing is
     * posted when there is no audio track.
     */
    override fun toggleAudio() {
        localAudioTrack?.let {
            it.enable(!it.isEnabled)
            CameraStateEvent(it.isEnabled)
        }?.let { trackStateEvents.post(it) }
    }

    /**
     * Leaves localVideoTrack null when the device has no front-facing camera.
     */
    private fun createFrontCameraTrack(context: Context) {
        localVideoTrack = when (localVideoTrack) {
            null -> {
                // Uses the Camera2 API where supported, otherwise the legacy camera API
                when (Camera2Capturer.isSupported(context)) {
                    true -> {
                        val enumerator = Camera2Enumerator(context)
                        // Takes the first front-facing name in enumerator order; for names ["0",
                        // "1"] with only "1" front-facing, the capturer opens "1".
                        val deviceName = enumerator.deviceNames.firstOrNull(enumerator::isFrontFacing)
                        deviceName?.let { createLocalVideoTrack(context, true, Camera2Capturer(context, it)) }
                    }

                    // Same selection as above, but with the legacy enumerator and capturer.
                    false -> {
                        val enumerator = Camera1Enumerator()
                        val deviceName = enumerator.deviceNames.firstOrNull(enumerator::isFrontFacing)
                        deviceName?.let { createLocalVideoTrack(context, true, CameraCapturer(context, it)) }
                    }
                }
            }

            else -> localVideoTrack
        }
    }

    override fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackPublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {
    }

    override fun onAudioTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException) {
    }

    override fun onAudioTrackUnpublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {
    }

    /**
     * Only the error event is posted; room still refers to the failed Room.
     */
    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        trackStateEvents.post(RoomErrorEvent.INSTANCE)
    }

    override fun onConnected(room: Room) {
        localParticipant = room.localParticipant
        // Participants already in the room at connect time get no onParticipantConnected call, so
        // their listener is attached here.
        room.remoteParticipants.forEach { it.setListener(this) }
        trackStateEvents.post(LocalMirrorEvent.INSTANCE)
    }

    override fun onDataTrackPublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {
    }

    override fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {
    }

    override fun onDataTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException) {
    }

    override fun onDataTrackUnpublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {
    }

    override fun onDataTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {
    }

    override fun onDisconnected(room: Room, e: TwilioException?) {
    }

    /**
     * participant is null when no one is dominant, and that null is passed on to
     * UpdateParticipantsCoroutine.
     */
    override fun onDominantSpeakerChanged(room: Room, participant: RemoteParticipant?) {
        viewModelScope.launch { UpdateParticipantsCoroutine(participant, this@VideoCallViewModel).run() }
    }

    /**
     * Registering here routes this participant's track subscription callbacks to this instance.
     */
    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
        remoteParticipant.setListener(this)
    }

    /**
     * Removing a participant that was never subscribed does nothing, but the relayout is launched
     * anyway.
     */
    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
        subscribedParticipants.remove(remoteParticipant)
        viewModelScope.launch { LayoutStartCoroutine(this@VideoCallViewModel).run() }
    }

    override fun onParticipantReconnected(room: Room, remoteParticipant: RemoteParticipant) {
    }

    override fun onParticipantReconnecting(room: Room, remoteParticipant: RemoteParticipant) {
    }

    override fun onReconnected(room: Room) {
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
    }

    override fun onRecordingStarted(room: Room) {
    }

    override fun onRecordingStopped(room: Room) {
    }

    /**
     * Remote video enable and disable do not trigger a relayout; only subscriptions and
     * participant disconnects do.
     */
    override fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackPublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    /**
     * The relayout is launched for every subscription, even when the participant was already in
     * the set.
     */
    override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {
        subscribedParticipants.add(remoteParticipant)
        viewModelScope.launch { LayoutStartCoroutine(this@VideoCallViewModel).run() }
    }

    override fun onVideoTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, twilioException: TwilioException) {
    }

    override fun onVideoTrackUnpublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    /**
     * The participant stays in subscribedParticipants after its video track is unsubscribed, until
     * it disconnects.
     */
    override fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {
    }
}
