/*
 * After a two second wait, moves the given remote participant into the main slot and rebuilds
 * participantList from the other subscribers, but only while the layout is TWO_OR_MORE_THAN_FOUR.
 * A null participant returns at once, before the wait. The main participant event goes out first
 * and, 300 ms later, the list event, each with old and new values.
 */
package app.chat.tasks

import com.twilio.video.RemoteParticipant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class UpdateParticipantsCoroutine(
    private val remoteParticipant: RemoteParticipant?,
    private val context: VideoCallViewModel,
) {
    suspend fun run() {
        remoteParticipant ?: return
        withContext(Dispatchers.IO) {
            delay(2000)
        }

        // The layout is read after the wait, so a layout change made during those two seconds is
        // respected.
        if (context.videoLayout != LayoutType.TWO_OR_MORE_THAN_FOUR) return

        // Matched by identity; if no subscriber matches, targetParticipant is null and the main
        // slot is cleared.
        val targetParticipant =
            context.subscribedParticipants
                .firstOrNull { it.identity == remoteParticipant.identity }
        context.participantEvents.publish(
            ParticipantLayoutEvent(
                context.videoLayout,
                context.remoteParticipant,
                targetParticipant,
            ),
        )
        context.remoteParticipant = targetParticipant

        delay(300)
        try {
            val oldList = context.participantList.toList()
            // Example: subscribers [A, B, C] with B as the given participant give [A, C].
            val newList =
                context.subscribedParticipants
                    .filter { it.identity != remoteParticipant.identity }
            context.trackStateEvents.publish(
                RoomStateEvent(context.videoLayout, oldList, newList),
            )
            val list =
                context.subscribedParticipants
                    .filter { it.identity != remoteParticipant.identity }

            context.participantList.apply {
                clear()
                addAll(list)
            }
        } catch (e: Exception) {
            // failures while refreshing the participant list are ignored
        }
    }
}
