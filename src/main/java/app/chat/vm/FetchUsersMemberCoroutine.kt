/*
 * Wraps memberId and gymId in a UsersMember and passes it to repository.fetchUsersMember.
 */
package app.chat.vm

import com.zalnerix.common.entities.api.chat.auth.UsersMember

suspend fun MealsHolder.fetchUsersMemberCoroutine(memberId: Int, gymId: Int) =
    repository.fetchUsersMember(UsersMember(memberId, gymId))
