package rewards2

import app.result.Result
import kotlinx.coroutines.CoroutineScope

/** Sends [code] to the rewards repository and returns its result. */
internal class RedeemCodeCoroutine(
    private val owner: RewardsLoginViewModel, private val code: String
) : suspend (CoroutineScope) -> Result<*> {
    /**
     * The result comes back as returned by the repository; the caller decides what counts as
     * success.
     */
    override suspend fun invoke(p1: CoroutineScope): Result<*> =
            owner.rewardsRepository.sendRewardCode(code)
}
