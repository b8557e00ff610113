package videocall

/**
 * The screen that opens a video call room once its access token is known (the join-room flow of
 * JoinRoomTask hands the token on through the screen's room callback).
 */
interface VideoCallNavigator {

    /** Opens the call screen for the room [roomName], joining it with [accessToken]. */
    fun openVideoCall(roomName: String, accessToken: String)
}
