/*
 * Chooses a video layout from the number of subscribed participants and announces any change, then
 * publishes the local video track and finally the new split of participants through the view
 * model's event channels. All steps run on the IO dispatcher in one try block, and an exception is
 * only logged. Two 200 ms delays keep the layout change, the track event and the participant
 * update in that order.
 */
package app.chat.tasks

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LayoutStartCoroutine(
    private val context: VideoCallViewModel,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            try {
                val newLayout =
                    when (context.subscribedParticipants.size) {
                        2 -> LayoutType.GRID_OF_THREE_PARTICIPANT
                        3 -> LayoutType.GRID_OF_FOUR_PARTICIPANT
                        else -> LayoutType.TWO_OR_MORE_THAN_FOUR
                    }

                if (newLayout != context.videoLayout) {
                    if (context.videoLayout === newLayout) {
                        context.remoteParticipant?.let { remote ->
                            context.participantEvents.publish(ParticipantLeftEvent(remote))
                        }
                    }

                    // The event is built from the old layout, so it must be published before
                    // videoLayout is overwritten on the next line.
                    context.roomEvents.publish(
                        LayoutChangedEvent(context.videoLayout, newLayout),
                    )
                    context.videoLayout = newLayout
                }

                delay(200)
                // The track event uses the layout that has just been set; nothing is sent when
                // there is no local video track.
                context.localVideoTrack?.let {
                    context.publishEvents.publish(VideoTrackEvent(context.videoLayout, it))
                }

                delay(200)
                when {
                    newLayout == LayoutType.TWO_OR_MORE_THAN_FOUR &&
                        context.subscribedParticipants.isNotEmpty() -> {
                        // With zero subscribers this branch is skipped and the list is emptied
                        // below.
                        val targetParticipant = context.subscribedParticipants.first()
                        // The first subscriber becomes the main remote participant, and the event
                        // carries both the previous and the new one before remoteParticipant is
                        // replaced.
                        context.participantEvents.publish(
                            ParticipantLayoutEvent(
                                context.videoLayout,
                                context.remoteParticipant,
                                targetParticipant,
                            ),
                        )
                        context.remoteParticipant = targetParticipant
                        // Everything after the first subscriber: for subscribers [A, B, C, D, E],
                        // A becomes the main participant and this list is [B, C, D, E].
                        val newParticipants =
                            context.subscribedParticipants.toList().subList(1, context.subscribedParticipants.size)
                        // participantList is copied before it is cleared, so the event holds both
                        // the old and the new list.
                        context.trackStateEvents.publish(
                            RoomStateEvent(
                                context.videoLayout,
                                context.participantList.toList(),
                                newParticipants,
                            ),
                        )
                        context.participantList.apply {
                            clear()
                            addAll(newParticipants)
                        }
                    }
                    else -> {
                        // In the grid layouts every subscriber stays in participantList and none
                        // is moved to the main slot.
                        context.trackStateEvents.publish(
                            RoomStateEvent(
                                context.videoLayout,
                                context.participantList.toList(),
                                context.subscribedParticipants.toList(),
                            ),
                        )
                        context.participantList.apply {
                            clear()
                            addAll(context.subscribedParticipants.toList())
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("EXCEPTION", e.message.orEmpty())
            }
        }
    }
}
