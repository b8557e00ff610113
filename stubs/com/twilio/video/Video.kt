// Stand-in for Twilio Video (com.twilio:video-android: its rooms live on Twilio's servers and its
// media engine is a native library the JVM can't load). Rooms are kept for the process
// (RoomService): a client connects with an access token (a JWT whose grants name the identity and
// the video room), joins the room the grant names, sees the other clients connected to it as
// remote participants and subscribes to the video tracks they publish; leaving tells the others.
// Events reach the listeners on the main looper, as the SDK delivers them.
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Base64
import org.json.JSONObject

class TwilioException(val code: Int, message: String) : Exception(message)

open class AudioCodec(val name: String)
class OpusCodec : AudioCodec("opus")

open class VideoCodec(val name: String)
class Vp8Codec : VideoCodec("VP8")

class EncodingParameters(val maxAudioBitrate: Int, val maxVideoBitrate: Int)

class ConnectOptions private constructor(builder: Builder) {
    val accessToken = builder.accessToken
    val audioTracks = builder.audioTracks.filterNotNull()
    val videoTracks = builder.videoTracks.filterNotNull()

    class Builder(internal val accessToken: String) {
        internal var audioTracks: List<LocalAudioTrack?> = emptyList()
        internal var videoTracks: List<LocalVideoTrack?> = emptyList()
        internal var dominantSpeaker = false
        internal var automaticSubscription = true
        internal var audioCodecs: List<AudioCodec> = emptyList()
        internal var videoCodecs: List<VideoCodec> = emptyList()
        internal var encoding: EncodingParameters? = null

        fun audioTracks(tracks: List<LocalAudioTrack?>) = apply { audioTracks = tracks }
        fun videoTracks(tracks: List<LocalVideoTrack?>) = apply { videoTracks = tracks }
        fun enableDominantSpeaker(enabled: Boolean) = apply { dominantSpeaker = enabled }
        fun enableAutomaticSubscription(enabled: Boolean) = apply { automaticSubscription = enabled }
        fun preferAudioCodecs(codecs: List<AudioCodec>) = apply { audioCodecs = codecs }
        fun preferVideoCodecs(codecs: List<VideoCodec>) = apply { videoCodecs = codecs }
        fun encodingParameters(parameters: EncodingParameters) = apply { encoding = parameters }
        fun build() = ConnectOptions(this)
    }
}

object Video {
    /** Connects to the room the options' token grants; [listener] hears the outcome. */
    @JvmStatic
    fun connect(context: Context, connectOptions: ConnectOptions, listener: Room.Listener): Room {
        val room = Room(connectOptions, listener)
        RoomService.post { RoomService.join(room) }
        return room
    }
}

/** One client's connection to a room. */
class Room internal constructor(internal val options: ConnectOptions, internal val listener: Room.Listener) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED }

    var state = State.CONNECTING
        internal set
    var name = ""
        internal set
    var localParticipant: LocalParticipant? = null
        internal set
    internal val remotes = LinkedHashMap<Room, RemoteParticipant>()

    val remoteParticipants: List<RemoteParticipant> get() = remotes.values.toList()

    /** Leaves the room (or gives up connecting); the listener hears onDisconnected. */
    fun disconnect() {
        RoomService.post { RoomService.leave(this) }
    }

    interface Listener {
        fun onConnected(room: Room) {}
        fun onConnectFailure(room: Room, twilioException: TwilioException) {}
        fun onReconnecting(room: Room, twilioException: TwilioException) {}
        fun onReconnected(room: Room) {}
        fun onDisconnected(room: Room, e: TwilioException?) {}
        fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}
        fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}
        fun onParticipantReconnecting(room: Room, remoteParticipant: RemoteParticipant) {}
        fun onParticipantReconnected(room: Room, remoteParticipant: RemoteParticipant) {}
        fun onDominantSpeakerChanged(room: Room, remoteParticipant: RemoteParticipant?) {}
        fun onRecordingStarted(room: Room) {}
        fun onRecordingStopped(room: Room) {}
    }
}

/** The rooms of this process by name, each with its connected clients; touched on the main looper only. */
internal object RoomService {
    private val rooms = HashMap<String, MutableList<Room>>()

    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    fun join(room: Room) {
        if (room.state != Room.State.CONNECTING) return
        val grant = grantOf(room.options.accessToken)
        if (grant == null) {
            room.state = Room.State.DISCONNECTED
            room.listener.onConnectFailure(room, TwilioException(20101, "Invalid Access Token"))
            return
        }
        val (identity, roomName, expires) = grant
        if (expires * 1000 < System.currentTimeMillis()) {
            room.state = Room.State.DISCONNECTED
            room.listener.onConnectFailure(room, TwilioException(20104, "Access Token expired or expiration date invalid"))
            return
        }
        val clients = rooms.getOrPut(roomName) { mutableListOf() }
        room.name = roomName
        room.state = Room.State.CONNECTED
        val local = LocalParticipant(identity, room)
        room.localParticipant = local
        for (other in clients) room.remotes[other] = RemoteParticipant(other.localParticipant!!.identity)
        clients += room
        room.listener.onConnected(room)
        for (other in clients - room) {
            val participant = RemoteParticipant(identity)
            other.remotes[room] = participant
            other.listener.onParticipantConnected(other, participant)
        }
        // The others' tracks reach the new client, then its own tracks reach the others.
        post {
            for ((other, participant) in room.remotes) other.localParticipant!!.localVideoTracks.forEach(participant::publish)
            room.options.videoTracks.forEach { local.publishTrack(it) }
        }
    }

    fun published(room: Room, track: LocalVideoTrack) {
        post { room.remotes.keys.forEach { other -> other.remotes[room]?.publish(track) } }
    }

    fun unpublished(room: Room, track: LocalVideoTrack) {
        post { room.remotes.keys.forEach { other -> other.remotes[room]?.unpublish(track) } }
    }

    fun leave(room: Room) {
        if (room.state == Room.State.DISCONNECTED) return
        val wasConnected = room.state == Room.State.CONNECTED
        room.state = Room.State.DISCONNECTED
        if (!wasConnected) return
        rooms[room.name]?.remove(room)
        for (other in room.remotes.keys) {
            other.remotes.remove(room)?.let { other.listener.onParticipantDisconnected(other, it) }
        }
        room.remotes.clear()
        room.listener.onDisconnected(room, null)
    }

    /** The token's identity, video room and expiry (seconds), or null when it grants no room. */
    private fun grantOf(token: String): Triple<String, String, Long>? = runCatching {
        val payload = JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1])))
        val grants = payload.getJSONObject("grants")
        Triple(grants.getString("identity"), grants.getJSONObject("video").getString("room"), payload.getLong("exp"))
    }.getOrNull()
}
