/*
 * When invoked, launches a coroutine in scope that animates the pager to page index with a zero
 * page offset. invoke returns at once without waiting for the scroll to finish.
 */
package app.rewards.ui

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class LaunchAction(
    val scope: CoroutineScope,
    val repository: PagerState,
    val index: Int,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> scope.launch {
                repository.animateScrollToPage(index, 0.0f)
            }
            else -> scope.launch {
                repository.animateScrollToPage(index, 0.0f)
            }
        }
    }
}
