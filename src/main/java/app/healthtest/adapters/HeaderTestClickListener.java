/*
 * Forwards a tap to the listener of a TabHeaderTestData, choosing onClickLeft or onClickRight from
 * the action code given at construction. Codes 0, 2 and 4 call onClickLeft. Codes 1, 3 and 5, and
 * every other value including negatives, reach onClickRight. Each branch first checks that the
 * header data is non-null, so a null header throws only when it is clicked.
 */
package app.healthtest.adapters;

import app.bodyfat.ScreenComposables;
import app.ui.header.TabHeaderTestData;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderTestClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance; the pairs 0 and 1, 2 and 3, and 4 and 5 each give a left and a
     * right tap.
     */
    public final int action;
    public final TabHeaderTestData headerTestData;

    public HeaderTestClickListener(TabHeaderTestData tabHeaderTestData, int action) {
        this.action = action;
        this.headerTestData = tabHeaderTestData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        TabHeaderTestData tabHeaderTestData = this.headerTestData;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(tabHeaderTestData, "$headerTestData");
                tabHeaderTestData.listener.onClickLeft();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tabHeaderTestData, "$headerTestData");
                tabHeaderTestData.listener.onClickRight();
                return;
            case 2: {
                int stable = ItemViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(tabHeaderTestData, "$headerTestData");
                tabHeaderTestData.listener.onClickLeft();
                return;
            }
            case 3: {
                int stable = ItemViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(tabHeaderTestData, "$headerTestData");
                tabHeaderTestData.listener.onClickRight();
                return;
            }
            case 4: {
                int stable = FooterViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(tabHeaderTestData, "$headerTestData");
                tabHeaderTestData.listener.onClickLeft();
                return;
            }
            // Default branch: 5 and any unlisted code act as a right tap.
            default: {
                int stable = FooterViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(tabHeaderTestData, "$headerTestData");
                tabHeaderTestData.listener.onClickRight();
                return;
            }
        }
    }
}
