// Stand-in for Twilio Video's participants (com.twilio:video-android, whose engine the JVM can't
// load): the local participant of a room's client, which publishes its tracks to the room, and the
// other clients' participants as this client sees them, with their video publications.
package com.twilio.video

class LocalParticipant internal constructor(val identity: String, private val room: Room) {
    private val published = mutableListOf<LocalVideoTrack>()

    /**
     * Gives the tracks themselves; in the SDK this list holds LocalVideoTrackPublication objects.
     */
    val localVideoTracks: List<LocalVideoTrack> get() = published.toList()

    /** Publishes [track] to the room: each other client subscribes to it. */
    fun publishTrack(track: LocalVideoTrack): Boolean {
        if (track.isReleased || track in published) return false
        published += track
        RoomService.published(room, track)
        return true
    }

    fun unpublishTrack(track: LocalVideoTrack): Boolean {
        if (!published.remove(track)) return false
        RoomService.unpublished(room, track)
        return true
    }
}

class RemoteParticipant internal constructor(val identity: String) {
    private var listener: Listener? = null
    private val publications = mutableListOf<RemoteVideoTrackPublication>()

    val remoteVideoTracks: List<RemoteVideoTrackPublication> get() = publications.toList()

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** The participant published [track]: this client subscribes to it. */
    internal fun publish(track: LocalVideoTrack) {
        val publication = RemoteVideoTrackPublication(track.name)
        publications += publication
        listener?.onVideoTrackPublished(this, publication)
        // Subscribes at once, even when the connecting client turned automatic subscription off in
        // its ConnectOptions; the SDK then only announces the publication.
        publication.remoteVideoTrack = RemoteVideoTrack(track)
        listener?.onVideoTrackSubscribed(this, publication, publication.remoteVideoTrack!!)
    }

    internal fun unpublish(track: LocalVideoTrack) {
        val publication = publications.firstOrNull { it.remoteVideoTrack?.source == track } ?: return
        val remoteTrack = publication.remoteVideoTrack!!
        publication.remoteVideoTrack = null
        listener?.onVideoTrackUnsubscribed(this, publication, remoteTrack)
        publications -= publication
        listener?.onVideoTrackUnpublished(this, publication)
    }

    /**
     * Only the video publish, subscribe, unsubscribe and unpublish callbacks are ever called here.
     * Audio and data tracks never reach other clients, and enabling or disabling a track fires
     * nothing, unlike the SDK.
     */
    interface Listener {
        fun onAudioTrackPublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {}
        fun onAudioTrackUnpublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {}
        fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {}
        fun onAudioTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException) {}
        fun onAudioTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {}
        fun onVideoTrackPublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
        fun onVideoTrackUnpublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
        fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {}
        fun onVideoTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, twilioException: TwilioException) {}
        fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {}
        fun onDataTrackPublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {}
        fun onDataTrackUnpublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {}
        fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {}
        fun onDataTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException) {}
        fun onDataTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {}
        fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {}
        fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {}
        fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
        fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {}
    }
}

class RemoteVideoTrackPublication internal constructor(val trackName: String) {
    var remoteVideoTrack: RemoteVideoTrack? = null
        internal set

    val isTrackSubscribed: Boolean get() = remoteVideoTrack != null
}

class RemoteAudioTrackPublication internal constructor()

class RemoteDataTrackPublication internal constructor()
