/*
 * A one-argument callback that ignores its String and acts on one room through MyChatFragment's
 * roomViewModel, with mode choosing the action. Mode 0 passes retryLoadLambda for the room's id to
 * ScreenComposables.startCoroutine, together with the view model's viewModelScope. Any other mode
 * first hides the video-call card if it is showing, then does the same with refreshBookingsLambda.
 * The room id is read from the RoomActive captured at construction.
 */
package app.chat2

import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.viewModelScope
import app.bodyfat.ScreenComposables
import app.booking.flow.refreshBookingsLambda
import app.booking.flow.retryLoadLambda
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import kotlin.jvm.internal.Lambda

class MyChatRoomHandler(
    val myChatFragment: MyChatFragment,
    val roomActive: RoomActive,
    val mode: Int
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                val viewModel = myChatFragment.roomViewModel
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
                // The card is animated out with call_card_out before being set to GONE, and only
                // when it is visible, so a card that is already hidden is not animated again.
                val card: View = myChatFragment.binding.cardVideocallComponent
                if (card.visibility == View.VISIBLE) {
                    card.startAnimation(
                        AnimationUtils.loadAnimation(
                            card.context,
                            com.Zaltalin.TgApp.R.anim.call_card_out
                        )
                    )
                    card.visibility = View.GONE
                }

                val viewModel = myChatFragment.roomViewModel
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
