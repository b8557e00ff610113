/*
 * Performs the same two room actions as MyChatRoomHandler, bound to ConversationFragment instead,
 * and ignores the String argument. Mode 0 passes retryLoadLambda for roomActive's id to
 * ScreenComposables.startCoroutine with the room view model's viewModelScope. Any other mode hides
 * the visible video-call card and then does the same with refreshBookingsLambda.
 */
package app.chat2

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.viewModelScope
import app.bodyfat.ScreenComposables
import app.booking.flow.refreshBookingsLambda
import app.booking.flow.retryLoadLambda
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import kotlin.jvm.internal.Lambda

class RoomVideoCallHandler(
    val conversationFragment: ConversationFragment,
    val roomActive: RoomActive,
    val mode: Int
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // The id comes from the RoomActive captured when the handler was built, not from
                // the String the callback receives.
                val viewModel = conversationFragment.roomViewModel
                val idRoom: String = roomActive.idRoom
                ScreenComposables.startCoroutine(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { viewModel.retryLoadLambda(idRoom) },
                    3
                )
            }

            else -> {
                val card: View = conversationFragment.binding.cardVideocallComponent
                // Checking visibility first means the out animation only plays on a card that is
                // actually showing.
                if (card.visibility == View.VISIBLE) {
                    card.startAnimation(
                        AnimationUtils.loadAnimation(
                            card.context,
                            com.Zaltalin.TgApp.R.anim.call_card_out
                        )
                    )
                    card.visibility = View.GONE
                }

                val viewModel = conversationFragment.roomViewModel
                val idRoom: String = roomActive.idRoom
                ScreenComposables.startCoroutine(
                    viewModel.viewModelScope,
                    null,
                    null,
                    { viewModel.refreshBookingsLambda(idRoom) },
                    3
                )
            }
        }
    }
}
