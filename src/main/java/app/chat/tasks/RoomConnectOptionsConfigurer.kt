/*
 * Fills a Twilio ConnectOptions.Builder, passed as the only argument, with the view model's local
 * audio and video tracks, dominant speaker detection, Opus and VP8 codec preferences and automatic
 * subscription, then returns Unit.
 */
package app.chat.tasks

import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.OpusCodec
import com.twilio.video.Vp8Codec

class RoomConnectOptionsConfigurer(
    private val context: VideoCallViewModel,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // The cast throws ClassCastException if the argument is not a ConnectOptions.Builder.
        val builder = p1 as ConnectOptions.Builder
        builder.audioTracks(listOf(context.localAudioTrack))
        builder.videoTracks(listOf(context.localVideoTrack))
        builder.enableDominantSpeaker(true)
        builder.preferAudioCodecs(listOf(OpusCodec()))
        builder.preferVideoCodecs(listOf(Vp8Codec()))
        builder.encodingParameters(EncodingParameters(0, 0))
        builder.enableAutomaticSubscription(true)
        return Unit
    }
}
