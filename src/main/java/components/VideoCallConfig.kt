package components

/**
 * What the video call card (VideoCallComponent) shows and does: the caller's name and photo, the
 * room it belongs to, and the two button actions, each called with the room id (the primary
 * button joins the call, the secondary one leaves it).
 */
class VideoCallConfig(
    @JvmField val title: String?,
    @JvmField val urlPhoto: String?,
    @JvmField val roomChatId: String,
    @JvmField val minimize: (String) -> Unit,
    @JvmField val finish: (String) -> Unit
)
