/*
 * Loads icebreaker data on the IO dispatcher. On success it casts the payload to an icebreaker DTO
 * and reads its public-profile visibility flag; any other result returns at once.
 */
package app.booking.guest

import app.result.Result
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

class IcebreakerVisibilityCheck(
    private val viewModel: BookingResumeViewModel,
) {

    suspend fun check() {
        when (val response = withContext(Dispatchers.IO) {
            IcebreakerLoader(viewModel).load()
        }) {
            is SuccessResult<*> -> {
                val icebreakerDto = response.data as IcebreakerDto
                icebreakerDto.isVisiblePublicProfile
            }
            else -> return
        }
    }
}
