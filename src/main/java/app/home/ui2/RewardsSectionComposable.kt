/*
 * Composable content that walks the home section elements in order and draws one rewards widget
 * for each element. Every element passes through a chain of type-and-action tests. The first match
 * draws a link, a points card, redeem content or a thumbnail inside its own keyed replaceable
 * group, and an element matching nothing gets an empty group. The flags control visibility: the
 * invite link needs both showInvite and rewardsEnabled, the points card needs rewardsEnabled, and
 * the access link always shows but changes its text.
 */
package app.home.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking.ui2.LazyListContent
import app.booking.ui4.BookingComposables
import app.booking.ui4.BindingAdapter
import velvevio.Dimens
import app.rewards.ui.ConfigItemCard
import app.rewards.widgets.CalendarWidget
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import velvevio.D0_2

/** Draws the rewards elements of a home section. */
class RewardsSectionComposable(
    @JvmField val sections: List<HomeSectionElements>,
    @JvmField val showInvite: Boolean,
    @JvmField val rewardsEnabled: Boolean,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val onInvite: () -> Unit,
    @JvmField val onAccess: () -> Unit,
    @JvmField val referralUrl: String,
    @JvmField val onPointsHelp: () -> Unit,
    @JvmField val redeemItems: List<RedeemViewData>,
    @JvmField val home: String,
    @JvmField val timeZoneData: TimeZoneData,
    @JvmField val onSaveImage: (Any?) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // flags and 0xb equals 2 only when bit 1 is set and bits 0 and 3 are clear; flags 2 skips
        // while the composer is skipping, and flags 3 always redraws.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Elements are drawn in list order, so an action that appears twice draws its widget
            // twice.
            for (section in this.sections) {
                // An invitation button with either flag false fails this test, finds no later
                // match and ends in the empty group at the end of the chain.
                if (section is HomeSectionElements.HomeButton && section.action == HomeActions.REWARDS_INVITATION && this.showInvite && rewardsEnabled) {
                    composer.startReplaceableGroup(1664223143)
                    val text = section.text
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The same value is used for start and end padding, so the link has equal
                    // horizontal insets.
                    val f = D0_2.m(2131165629, composer)
                    BookingComposables.renderLink(modifier.padding(start = D0_2.m(2131165629, composer), top = 8.dp, end = f), text, null, this.primaryColor, this.secondaryColor, onInvite, composer, 0, 4)
                    composer.endReplaceableGroup()
                } else if (section is HomeSectionElements.HomeButton && section.action == HomeActions.REWARDS_ACCESS) {
                    composer.startReplaceableGroup(1665143750)
                    composer.startReplaceableGroup(1716284832)
                    // With rewards disabled, the section's text is replaced by C0's value for a
                    // fixed id; the inner group wraps only this choice.
                    val text2 = if (rewardsEnabled) section.text else com.bumptech.glide.d_2.C0(2131951778, composer)
                    composer.endReplaceableGroup()
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val f2 = D0_2.m(2131165629, composer)
                    BookingComposables.renderLink(modifier.padding(start = D0_2.m(2131165629, composer), top = 8.dp, end = f2), text2, null, this.primaryColor, this.secondaryColor, onAccess, composer, 0, 4)
                    composer.endReplaceableGroup()
                } else if (section is HomeSectionElements.HomeSubSection && section.action == HomeActions.REWARDS_SUBSECTION_CARD_POINTS && rewardsEnabled) {
                    composer.startReplaceableGroup(1666163340)
                    val title = com.bumptech.glide.d_2.C0(2131953277, composer)
                    val subtitle = com.bumptech.glide.d_2.C0(2131953368, composer)
                    // Three of the card's six values are null; title and subtitle come from fixed
                    // ids, and referralUrl goes last.
                    val configItemCard = ConfigItemCard(null, null, title, null, subtitle, this.referralUrl)
                    CalendarWidget.showCard(configItemCard, Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp), this.primaryColor, onPointsHelp, composer, 8, 0)
                    composer.endReplaceableGroup()
                } else if (section is HomeSectionElements.HomeSubSection && section.action == HomeActions.REWARDS_SUBSECTION_REDEEM) {
                    composer.startReplaceableGroup(1667168515)
                    // Several items go into a lazy list of LazyListContent kind 3, and one item is
                    // shown directly. With none, an empty group still opens and closes, so each
                    // count keeps its own group key.
                    if (this.redeemItems.size > 1) {
                        composer.startReplaceableGroup(1667228097)
                        com.bumptech.glide.c_2.g(Modifier.padding(top = 8.dp), null, null, false, null, null, null, false, LazyListContent(this.redeemItems, this.home, this.timeZoneData, this.primaryColor, this.onSaveImage, 3), composer, 6, 254)
                        composer.endReplaceableGroup()
                    } else if (this.redeemItems.size == 1) {
                        composer.startReplaceableGroup(1668519898)
                        CalendarWidget.showRedeem(this.redeemItems.first(), this.home, this.timeZoneData, Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp), this.primaryColor, this.onSaveImage, composer, RedeemViewData.`$stable` or (TimeZoneData.`$stable` shl 6), 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1669258876)
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                } else if (section is HomeSectionElements.HomeThumbnail) {
                    composer.startReplaceableGroup(1669452440)
                    // Thumbnails are drawn whatever the rewards flags are.
                    BindingAdapter.bindThumbnail(section.url, section.cardTitle, section.cardSubtitle, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), composer, 0, 0)
                    composer.endReplaceableGroup()
                } else {
                    // Any other element, including a rewards button or subsection whose flag test
                    // failed, leaves only an empty group.
                    composer.startReplaceableGroup(1670000644)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
