package videocall

import android.content.Context

/**
 * A video call as its screen drives it: [create] sets up audio routing, [connect] joins the room
 * with its token, the lifecycle calls pause/resume the local camera and [release] leaves the room.
 * The two buttons toggle the microphone ([onPrimaryClick]) and the camera ([onSecondaryClick]).
 */
interface CallController {

    fun create()

    fun connect(context: Context, roomToken: String)

    /** Leaves the room and frees the local tracks. */
    fun release()

    /** Stops sending the local camera while the screen is hidden. */
    fun pause()

    /** Sends the local camera again once the screen is back. */
    fun resume(context: Context)

    /** The microphone button. */
    fun onPrimaryClick()

    /** The camera button. */
    fun onSecondaryClick()
}
