package callbacks

import videocall.VideoCallNavigator

/**
 * The room-token callbacks of the video-call join flow, chosen by kind. Kind 5 (the invitation
 * handler, app.animation.ActionHandler kind 4): JoinRoomTask hands it the access token of room
 * [roomName], and the call screen of [navigator] opens that room with it.
 */
class RoomCallback(
    @JvmField val kind: Int,
    @JvmField val navigator: VideoCallNavigator,
    @JvmField val roomName: String,
) : (String) -> Unit {

    override fun invoke(accessToken: String) {
        navigator.openVideoCall(roomName, accessToken)
    }
}
