/*
 * Passes the member fetch for userId straight to repository.fetchMember.
 */
package app.chat.vm

suspend fun MealsHolder.fetchMemberCoroutine(userId: Int) =
    repository.fetchMember(userId)
