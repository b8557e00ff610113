// Stand-in for Twilio Video's media tracks and views (com.twilio:video-android, whose WebRTC engine
// is a native library the JVM can't load): local tracks that a camera or the microphone would feed,
// the remote tracks a room hands on, and the views they draw into. No media flows: a track keeps
// its state (enabled, released) and the sinks it draws into.
package com.twilio.video

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.AttributeSet
import android.view.View
import tvi.webrtc.VideoCapturer
import tvi.webrtc.VideoSink

/** The options of a local audio track (none are used here). */
class AudioOptions

/** A capture format (size and frame rate). */
class VideoFormat(val width: Int, val height: Int, val framerate: Int)

/** A camera by the legacy API's id. */
class CameraCapturer(context: Context, val cameraId: String) : VideoCapturer

/** A camera by the Camera2 API's id. */
class Camera2Capturer(context: Context, val cameraId: String) : VideoCapturer {
    companion object {
        /** Camera2 capture needs every camera to be above the legacy hardware level. */
        @JvmStatic
        fun isSupported(context: Context): Boolean {
            val manager = context.getSystemService(CameraManager::class.java)
            return manager.cameraIdList.all {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) !=
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY
            }
        }
    }
}

open class VideoTrack internal constructor(val name: String) {
    private val sinkList = mutableListOf<VideoSink>()

    /** The views this track draws into. */
    val sinks: List<VideoSink> get() = synchronized(sinkList) { sinkList.toList() }

    open val isEnabled: Boolean get() = true

    fun addSink(sink: VideoSink) {
        synchronized(sinkList) { if (sink !in sinkList) sinkList += sink }
    }

    fun removeSink(sink: VideoSink) {
        synchronized(sinkList) { sinkList -= sink }
    }
}

class LocalVideoTrack private constructor(val videoCapturer: VideoCapturer, enabled: Boolean, name: String) : VideoTrack(name) {
    private var on = enabled
    var isReleased = false
        private set

    override val isEnabled: Boolean get() = on && !isReleased

    fun enable(enabled: Boolean) {
        if (!isReleased) on = enabled
    }

    fun release() {
        isReleased = true
    }

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean, videoCapturer: VideoCapturer, name: String?): LocalVideoTrack =
            LocalVideoTrack(videoCapturer, enabled, name ?: "video-${System.nanoTime()}")

        @JvmStatic
        fun create(context: Context, enabled: Boolean, videoCapturer: VideoCapturer, videoFormat: VideoFormat, name: String?): LocalVideoTrack =
            create(context, enabled, videoCapturer, name)
    }
}

class LocalAudioTrack private constructor(enabled: Boolean, val name: String) {
    private var on = enabled
    var isReleased = false
        private set

    val isEnabled: Boolean get() = on && !isReleased

    fun enable(enabled: Boolean) {
        if (!isReleased) on = enabled
    }

    fun release() {
        isReleased = true
    }

    companion object {
        @JvmStatic
        fun create(context: Context, enabled: Boolean, options: AudioOptions?, name: String?): LocalAudioTrack =
            LocalAudioTrack(enabled, name ?: "audio-${System.nanoTime()}")
    }
}

/** A participant's published video track as another client of the room receives it. */
class RemoteVideoTrack internal constructor(val source: LocalVideoTrack) : VideoTrack(source.name) {
    override val isEnabled: Boolean get() = source.isEnabled
}

class RemoteAudioTrack internal constructor()

class RemoteDataTrack internal constructor()

/** Draws a video track (no frames arrive here); the local preview is mirrored. */
open class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), VideoSink {
    private var mirrored = false

    fun setMirror(mirror: Boolean) {
        mirrored = mirror
        invalidate()
    }
}

open class VideoTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), VideoSink
