// Stand-in for the WebRTC classes Twilio Video ships (tvi.webrtc, inside com.twilio:video-android,
// whose native media engine the JVM can't load): the video sink and capturer types, the cameras'
// enumerators over Android's camera services, and WebRTC's logging. No media flows through them.
package tvi.webrtc

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log

/** What a video track draws into (a video view). */
interface VideoSink

/** A source of a local video track's frames (a camera). */
interface VideoCapturer

/** The device's cameras through the Camera2 API. */
class Camera2Enumerator(context: Context) {
    private val manager = context.getSystemService(CameraManager::class.java)

    val deviceNames: Array<String> get() = manager.cameraIdList

    fun isFrontFacing(deviceName: String): Boolean =
        manager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
}

/** The device's cameras through the legacy camera API, named by their index. */
class Camera1Enumerator {
    val deviceNames: Array<String> get() = Array(Camera.getNumberOfCameras()) { it.toString() }

    fun isFrontFacing(deviceName: String): Boolean =
        Camera.CameraInfo().also { Camera.getCameraInfo(deviceName.toInt(), it) }.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
}

object Logging {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
