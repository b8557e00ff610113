/*
 * Draws the empty-state placeholder of the trainings list, picked by id. Id 0 shows the
 * no-trainings-available icon, title and subtitle. Any other id shows the not-found icon with the
 * no-search-results title and an empty subtitle. Both use the same 48dp top padding. The companion
 * keeps one shared instance for id 0 and one for id 1.
 */
package mytraining.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.ContentHost

private class MyTrainingLazyItem (private val id: Int) {
    // scope is the receiver of the lazy list item; the content does not use it
    @Composable
    fun drawItem(scope: LazyItemScope) {
        val modifier = Modifier.padding(top = 48.dp)
        // Only 0 is matched, so id 1 and any other value take the not-found branch.
        when (id) {
            0 -> {
                val composable = painterResource(id = R.drawable.no_trainings_available)
                ContentHost(
                    modifier = modifier,
                    icon = composable,
                    title = stringResource(id = R.string.text_no_trainings_available),
                    subtitle = stringResource(id = R.string.new_trainings_will_appear),
                )
            }
            else -> {
                val composable = painterResource(id = R.drawable.not_found)

                ContentHost(
                    modifier = modifier,
                    icon = composable,
                    title = stringResource(id = R.string.searching_not_results),
                    subtitle = "",
                )
            }
        }
    }
    companion object {
        val FIRST_ITEM = MyTrainingLazyItem(0)
        val SECOND_ITEM = MyTrainingLazyItem(1)
    }
}
