// The answer to a video-call invitation accepted in the home screen's dialog (app.ui2.WorkoutEventLambda
// tag 6): app.chat.tasks.ResultDispatchCoroutine hands the room id with the room's token, or with
// null when no token could be had. With a token the room opens in VideoCallActivity, one-to-one, with
// the room id and token extras the chat list's JoinVideoCall opens it with; either way the result
// goes on to the dialog's callback, which closes the invitation.
package callbacks

import android.content.Context
import android.content.Intent
import app.chat.tasks.RoomController
import com.zalnerix.chat.ui.activities.VideoCallActivity

class RoomResultLambda(
    @JvmField val controller: RoomController,
    @JvmField val context: Context,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int,
) : (Pair<String, String?>) -> Unit {

    override fun invoke(result: Pair<String, String?>) {
        val token = result.second
        if (token != null) {
            val intent = Intent(context, VideoCallActivity::class.java)
            intent.putExtra("isOneToOne", true)
            intent.putExtra("roomId", result.first)
            intent.putExtra("roomToken", token)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        callback.invoke(result)
    }
}
