package videocall

import android.content.Context

/**
 * The call interface a Twilio Video room holder implements (VideoCallController for the 1:1
 * call screen, app.chat.tasks.VideoCallViewModel for the group call): join and leave the room,
 * publish or unpublish the local camera, toggle camera and microphone.
 *
 * The two holders name some steps differently (stop/disconnect, publishVideoTrack/publishVideo,
 * unpublishVideoTrack/removeVideoTrack); each overrides one name of a pair and the other name
 * forwards to it. The [CallController] steps map onto these.
 */
interface SpacerLazyItem : CallController {

    /** Sets up audio routing; runs before [connect]. */
    override fun create()

    /** Joins the room [roomToken] grants, publishing the local microphone and camera. */
    override fun connect(context: Context, roomToken: String)

    fun toggleAudio()

    fun toggleVideo()

    /** The group call's microphone and camera buttons (VideoCallGroupClickListener). */
    fun toggleMicrophone() = toggleAudio()

    fun toggleCamera() = toggleVideo()

    /** Leaves the room and releases the local tracks. */
    fun disconnect() = stop()

    fun stop(): Unit = disconnect()

    /** Creates and publishes the local camera track. */
    fun publishVideo(context: Context) {}

    fun publishVideoTrack(context: Context) = publishVideo(context)

    /** Unpublishes and releases the local camera track. */
    fun removeVideoTrack() {}

    fun unpublishVideoTrack() = removeVideoTrack()

    override fun release() = stop()

    override fun pause() = unpublishVideoTrack()

    override fun resume(context: Context) = publishVideoTrack(context)

    override fun onPrimaryClick() = toggleAudio()

    override fun onSecondaryClick() = toggleVideo()
}
