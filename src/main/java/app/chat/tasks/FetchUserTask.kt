/*
 * Asks the chat repository for one user by id and returns its result.
 */
package app.chat.tasks

class FetchUserTask(private val owner: ChatViewModel, private val userId: Int) {
    suspend operator fun invoke() = owner.chatRepository.getUser(userId)
}
