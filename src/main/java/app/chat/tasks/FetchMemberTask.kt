/*
 * Wraps the member and gym ids in a UsersMember and asks the chat repository for that member.
 */
package app.chat.tasks

import com.zalnerix.common.entities.api.chat.auth.UsersMember

class FetchMemberTask(
    private val owner: ChatViewModel,
    private val memberId: Int,
    private val gymId: Int
) {
    suspend operator fun invoke() =
        owner.chatRepository.getMember(UsersMember(memberId, gymId))
}
