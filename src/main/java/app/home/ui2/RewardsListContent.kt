/*
 * Fills a lazy list in a fixed order. A header item is wired to onAction, followed by either a
 * single loading item for userId or one product item per entry of items, and the list ends with a
 * spacer. Every product item gets the same click callback and selectedIndex.
 */
package app.home.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.calendar.ui2.PageContentLambda
import app.rewards.ui.ProductCarouselItem
import app.theme2.WorkoutSectionItem
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

class RewardsListContent(
    val showLoading: Boolean,
    val items: List<RewardRedeemProduct>,
    val onAction: () -> Unit,
    val userId: Long,
    val onItemClick: (RewardRedeemProduct, Int) -> Unit,
    val selectedIndex: Int
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            WorkoutSectionItem(onAction)
        }

        // While loading, items is not shown. With empty items and no loading, the list holds only
        // the header and the spacer.
        if (showLoading) {
            lazyListScope.item { PageContentLambda(userId) }
        } else {
            lazyListScope.items(items) { product ->
                ProductCarouselItem(
                    product = product,
                    userId = userId,
                    onItemClick = onItemClick,
                    selectedIndex = selectedIndex
                )
            }
        }

        // The spacer is padded by the navigation-bar inset, so the last row can scroll clear of
        // the system bar.
        lazyListScope.item { Spacer(Modifier.navigationBarsPadding()) }
    }
}
