/*
 * Runs one of several UI or callback actions picked by actionId when run is called. The target and
 * payload are untyped, and every branch casts them to the types it needs. A caller must therefore
 * pair each id with matching objects, or run throws ClassCastException. The branches tint the chat
 * send button, show the video-call card, scroll the conversation and diary lists, and stop
 * exercise video playback. Others size a ViewPager2 to a view's content, start a category search,
 * apply an exercise filter, or hand upload events to MediaUploadListenerForwarder.
 */
package app.dispatch2

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bodyfat.startCoroutine
import app.ui.adapters.ConversationAdapter
//region needs app/chat2/MyChatRoomHandler.kt
import app.chat2.MyChatRoomHandler
//endregion
import app.chat2.RoomVideoCallHandler
//region needs app/diary/components/DietTodayComponent.kt app/diary/components/LastWeightComponent.kt app/diary/components/TrainingPlanComponent.kt app/diary/components/YourDiaryComponent.kt
import app.diary.components.DietTodayComponent
import app.diary.components.LastWeightComponent
import app.diary.components.TrainingPlanComponent
import app.diary.components.YourDiaryComponent
//endregion
import app.notification2.BindingAdapters
//region needs app/notification2/NotificationAction.kt
import app.notification2.NotificationAction
//endregion
//region needs app/training/ui2/ExerciseFilterViewHolder.kt app/training/ui2/FilterSelection.kt
import app.training.ui2.ExerciseFilterViewHolder
import app.training.ui2.onFilterSelected
//endregion
import components.VideoCallConfig
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent
import com.zalnerix.chat.ui.fragments.ConversationFragment
//region needs com/zalnerix/chat/ui/fragments/MyChatFragment.kt
import com.zalnerix.chat.ui.fragments.MyChatFragment
//endregion
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.common.entities.uimodel.training.FilterExerciseControl
//region needs com/zalnerix/commonfunctions/ui/PlayerExerciseComponent.java
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent
//endregion
//region needs com/zalnerix/diary/ui/MainDiaryFragment.kt
import com.zalnerix.diary.ui.MainDiaryFragment
//endregion
//region needs com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
//endregion
import com.twilio.conversations.internal.MediaUploadListenerForwarder
import com.twilio.util.ErrorInfo
import java.text.Normalizer
import java.util.regex.Pattern
//region needs shop/categories/SearchCategoryCoroutine.java
import shop.categories.SearchCategoryCoroutine
//endregion
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

class ConnectTask(val target: Any?, val actionId: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (actionId) {
            1 -> {
                val binding = target as BottomBarSendMessageComponent
                val text = payload as Editable?
                val originalText = text?.trim()

                // trim() drops surrounding whitespace, so text made only of spaces counts as
                // empty, just like null, and gets the fixed resource colour. Any other text uses
                // the component's customColor. Example: "   " gives the resource colour, while "
                // hi" gives customColor.
                val tintColor = if (originalText.isNullOrEmpty()) {
                    ColorStateList.valueOf(ContextCompat.getColor(binding.context, 2131099851))
                } else {
                    ColorStateList.valueOf(binding.customColor)
                }

                binding.binding.sendButton.imageTintList = tintColor
            }

            2 -> {
                val fragment = target as ConversationFragment
                val roomActive = payload as RoomActive

                // Both handlers wrap the same fragment and room; the trailing 0 and 1 are what
                // separate the minimize callback from the finish callback.
                val config = VideoCallConfig(
                    title = roomActive.completeName,
                    urlPhoto = roomActive.urlPhoto,
                    roomChatId = roomActive.idRoom,
                    minimize = RoomVideoCallHandler(fragment, roomActive, 0),
                    finish = RoomVideoCallHandler(fragment, roomActive, 1)
                )

                fragment.binding.videoCall.setConfigComponent(config)

                val mediaCard = fragment.binding.cardVideocallComponent
                // The entrance animation runs only when the card is GONE, so calling this again
                // while the card is shown does not restart it; an INVISIBLE card is left
                // unchanged.
                if (mediaCard.visibility == View.GONE) {
                    mediaCard.startAnimation(
                        AnimationUtils.loadAnimation(
                            mediaCard.context,
                            com.Zaltalin.TgApp.R.anim.call_card_in
                        )
                    )
                    mediaCard.visibility = View.VISIBLE
                }
            }

            3 -> {
                val fragment = target as ConversationFragment
                val adapter = payload as ConversationAdapter

                // Scrolls to the index of the last message, e.g. 12 messages give position 11,
                // then collapses the toolbar.
                fragment.binding.messageList.scrollToPosition(adapter.messages.size - 1)
                fragment.binding.toolbar.setExpanded(false)
            }

            //region needs com/zalnerix/chat/ui/fragments/MyChatFragment.kt app/chat2/MyChatRoomHandler.kt
            4 -> {
                val fragment = target as MyChatFragment
                val roomActive = payload as RoomActive

                // Same flow as action 2, but for MyChatFragment with MyChatRoomHandler callbacks;
                // 0 and 1 again separate minimize from finish.
                val config = VideoCallConfig(
                    title = roomActive.completeName,
                    urlPhoto = roomActive.urlPhoto,
                    roomChatId = roomActive.idRoom,
                    minimize = MyChatRoomHandler(fragment, roomActive, 0),
                    finish = MyChatRoomHandler(fragment, roomActive, 1),
                )

                fragment.binding.videoCall.setConfigComponent(config)
                val visibleAnimation = fragment.binding.cardVideocallComponent
                with(visibleAnimation) {
                    if (visibility == View.GONE) {
                        startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                com.Zaltalin.TgApp.R.anim.call_card_in
                            )
                        )
                        visibility = View.VISIBLE
                    }
                }
            }
            //endregion

            //region needs com/zalnerix/commonfunctions/ui/PlayerExerciseComponent.java
            5 -> {
                val component = target as PlayerExerciseComponent
                val flExerciseVideo = payload as FrameLayout

                try {
                    // If the player view holds no player, !! throws NullPointerException and the
                    // catch swallows it, so the container's tag is not cleared; on success the tag
                    // is reset to an empty string.
                    component.playerView.player!!.stop()

                    flExerciseVideo.tag = ""
                } catch (e: NullPointerException) {
                }
            }
            //endregion

            //region needs com/zalnerix/diary/ui/MainDiaryFragment.kt app/notification2/NotificationAction.kt app/diary/components/DietTodayComponent.kt app/diary/components/LastWeightComponent.kt app/diary/components/TrainingPlanComponent.kt app/diary/components/YourDiaryComponent.kt
            6 -> {
                val fragment = target as MainDiaryFragment
                val action = payload as NotificationAction
                val diaryViewModel = fragment.diaryViewModel

                // Finds the controller that belongs to the given diary section.
                val targetPosition = diaryViewModel.controllers.indexOfFirst {
                    // Matching goes by the constant's ordinal position in NotificationAction, so
                    // reordering its constants changes which component is found. Ordinals 14 to 17
                    // each select one component type; every other ordinal matches nothing and
                    // leaves indexOfFirst at -1.
                    when (action.ordinal) {
                        14 -> it is DietTodayComponent
                        15 -> it is LastWeightComponent
                        16 -> it is TrainingPlanComponent
                        17 -> it is YourDiaryComponent
                        else -> false
                    }
                }

                // pendingAction is cleared only after the scroll returns. If the cast of
                // secondView or the scroll throws, the action stays pending and the failure is
                // logged with the action name, the computed position and the current
                // commonWrapperFlow value.
                try {
                    (fragment.binding.secondView as RecyclerView).scrollToPosition(targetPosition)
                    fragment.pendingAction = null
                } catch (e: Exception) {
                    BindingAdapters.logException(
                        exception = e, metadataMap = mapOf(
                            "type" to action.name,
                            "position" to targetPosition.toString(),
                            "center" to diaryViewModel.commonWrapperFlow.value,
                        )
                    )
                }
            }
            //endregion

            7 -> {
                val view = target as View
                val viewPager = payload as ViewPager2

                view.apply {
                    // Measures with the view's current width fixed and its height unconstrained,
                    // so measuredHeight becomes the height the content needs at that width.
                    measure(
                        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    )
                }

                // Reassigning layoutParams makes the pager lay out again at the new height.
                // Example: content measuring 640 px makes the pager 640 px tall.
                viewPager.layoutParams = viewPager.layoutParams.apply {
                    height = view.measuredHeight
                }

                viewPager.invalidate()
            }

            //region needs com/zalnerix/shop/ui/fragments/CategoriesShopFragment.kt shop/categories/SearchCategoryCoroutine.java
            8 -> {
                val fragment = target as CategoriesShopFragment
                val newText = payload as String

                // Saves the list's scroll state before the data reloads; it becomes null when
                // there is no layout manager.
                fragment.recyclerState = fragment.binding.recyclerView.layoutManager?.onSaveInstanceState()

                // Hides the soft keyboard only while the fragment has a view, because the window
                // token comes from that view.
                fragment.view?.let {
                    (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager).hideSoftInputFromWindow(
                        it.windowToken,
                        0
                    )
                }
                fragment.isFirstLoad.set(true)

                fragment.binding.container.visibility = View.VISIBLE
                // Empty text restarts the normal collection. Text of three or more characters
                // cancels any running search and starts a new one. One or two characters start no
                // load, though the keyboard, isFirstLoad and container steps above still run.
                // Example: "ab" only does those steps, while "abc" launches
                // SearchCategoryCoroutine.
                if (newText.isEmpty()) {
                    fragment.startCollecting()
                } else if (newText.length >= 3) {
                    fragment.loadJob?.cancel(null)
                    fragment.loadJob = startCoroutine(fragment.lifecycleScope, SearchCategoryCoroutine(fragment, newText, null))
                }
            }
            //endregion

            //region needs app/training/ui2/ExerciseFilterViewHolder.kt app/training/ui2/FilterSelection.kt
            9 -> {
                val holder = target as ExerciseFilterViewHolder
                val s = payload as Editable?
                val filterControl: FilterExerciseControl = holder.filterControl
                // The stored filter text is trimmed, but the query sent to the listener is not; it
                // only loses accents. Example: " Café" is stored as "Café" and sent as " Cafe".
                filterControl.filterText = s.toString().trim()
                // A null Editable yields a null query.
                holder.filterListener.onFilterSelected(
                    filterType = filterControl.filterType,
                    subFilterId = filterControl.subFilterId,
                    query = s?.toString()?.let {
                        // Strips combining marks (accents) after NFD decomposition.
                        Pattern.compile("\\p{Mn}+")
                            .matcher(Normalizer.normalize(it, Normalizer.Form.NFD))
                            .replaceAll("")
                    }
                )
            }
            //endregion

            10 -> {
                val listener = target as MediaUploadListenerForwarder
                val error = payload as ErrorInfo
                // Passes the listener and the error to the static d.
                MediaUploadListenerForwarder.d(listener, error)
            }

            else -> {
                // Every actionId other than 1 to 10 lands here, so its payload must be a String.
                val listener = target as MediaUploadListenerForwarder
                val mediaSid = payload as String
                MediaUploadListenerForwarder.a(listener, mediaSid)
            }
        }
    }
}
