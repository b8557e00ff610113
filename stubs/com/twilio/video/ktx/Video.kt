// Stand-in for Twilio Video's Kotlin extensions (com.twilio:video-android-ktx, which the registry
// does not serve): the connect and local-track helpers the app calls, each a plain delegation to
// the Twilio Video SDK on the classpath.
package com.twilio.video.ktx

import android.content.Context
import com.twilio.video.AudioOptions
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import com.twilio.video.VideoFormat
import tvi.webrtc.VideoCapturer

object Video {
    /** Connects to the room the token grants, with the options the builder block sets. */
    fun connect(
        context: Context,
        token: String,
        roomListener: Room.Listener,
        builder: ConnectOptions.Builder.() -> Any? = {}
    ): Room {
        val options = ConnectOptions.Builder(token)
        options.builder()
        return com.twilio.video.Video.connect(context, options.build(), roomListener)
    }
}

fun createLocalAudioTrack(
    context: Context,
    enabled: Boolean,
    options: AudioOptions? = null,
    name: String? = null
): LocalAudioTrack? = LocalAudioTrack.create(context, enabled, options, name)

fun createLocalVideoTrack(
    context: Context,
    enabled: Boolean,
    videoCapturer: VideoCapturer,
    videoFormat: VideoFormat? = null,
    name: String? = null
): LocalVideoTrack? = if (videoFormat == null) {
    LocalVideoTrack.create(context, enabled, videoCapturer, name)
} else {
    LocalVideoTrack.create(context, enabled, videoCapturer, videoFormat, name)
}
