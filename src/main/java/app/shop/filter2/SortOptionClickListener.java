/*
 * Click handler for SortOptionsFragment's views, dispatching on the id it was built with. Ids 2 to
 * 5 select a sort option and refresh the checkboxes without closing the sheet. Id 0 sends the
 * current selection to the listener and closes, and id 1 closes without sending. onViewCreated
 * assigns 0 to titleView, 1 to subtitleView, 2 to checkbox3, 3 to checkbox4, 4 to checkbox1 and 5
 * to checkbox2.
 */
package app.shop.filter2;

import app.bodyfat.ScreenComposables;
import app.notification2.SortOption;
import app.ui.clicklisteners.ShopSortFragmentCallback;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final SortOptionsFragment f$0;

    public SortOptionClickListener(SortOptionsFragment sortOptionsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = sortOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        SortOptionsFragment sortOptionsFragment = this.f$0;
        switch (i) {
            case 0:
                {
                    int i2 = SortOptionsFragment.$stable;
                    Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");
                    // With no listener nothing is reported, but the sheet still closes.
                    SortSelectionListener sortSelectionListener = sortOptionsFragment.listener;
                    if (sortSelectionListener != null) {
                        // selectedSort is whatever applySortSelection last stored, possibly null.
                        // The listener must be a ShopSortFragmentCallback or the cast fails.
                        SortOption sortOption = sortOptionsFragment.selectedSort;
                        ((ShopSortFragmentCallback) sortSelectionListener).onSortSelected(sortOption);
                    }
                    sortOptionsFragment.dismissSheet(false, false);
                    return;
                }
            case 1:
                {
                    int i3 = SortOptionsFragment.$stable;
                    Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");
                    // Closes without reporting, so a choice made in the sheet is not sent.
                    sortOptionsFragment.dismissSheet(false, false);
                    return;
                }
            case 2:
                {
                    int i4 = SortOptionsFragment.$stable;
                    Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");
                    // applySortSelection unchecks the other boxes, so each checkbox acts like one
                    // button of a radio group.
                    sortOptionsFragment.applySortSelection(SortOption.PRICE_ASCENDING);
                    return;
                }
            case 3:
                {
                    int i5 = SortOptionsFragment.$stable;
                    Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");
                    sortOptionsFragment.applySortSelection(SortOption.PRICE_DESCENDING);
                    return;
                }
            case 4:
                {
                    int i6 = SortOptionsFragment.$stable;
                    Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");
                    sortOptionsFragment.applySortSelection(SortOption.ALPHABETICAL);
                    return;
                }
            // Every id above 4 lands here, not only 5.
            default:
                {
                    int i7 = SortOptionsFragment.$stable;
                    Intrinsics.checkNotNullParameter(sortOptionsFragment, "this$0");
                    sortOptionsFragment.applySortSelection(SortOption.ALPHABETICAL_INVERSE);
                    return;
                }
        }
    }
}
