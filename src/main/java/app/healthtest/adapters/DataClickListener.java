/*
 * Forwards a header assistant tap to the listener of a HeaderTestData, choosing left or right from
 * an action code fixed when the listener is built. Even codes from 0 to 12 call onClickLeft. Odd
 * codes up to 11, and 13 or any other value through the default branch, call onClickRight. The
 * adapters use these pairs: Cooper uses 2 and 3, download uses 4 and 5, and flexibility uses 6 and
 * 7. Each branch first checks that the data is not null, so a null header throws when it is
 * clicked, not when the listener is built.
 */
package app.healthtest.adapters;

import app.bodyfat.ScreenComposables;
import app.ui.header.HeaderTestData;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DataClickListener implements View.OnClickListener {
    /**
     * From 0 to 12 only the parity matters; values above 12 or below 0 always count as a right
     * tap.
     */
    public final int action;
    public final HeaderTestData data;

    public DataClickListener(HeaderTestData headerTestData, int action) {
        this.action = action;
        this.data = headerTestData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        HeaderTestData headerTestData = this.data;
        switch (i) {
            // Codes 0 and 1 are the basic left and right pair.
            case 0:
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickLeft();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickRight();
                return;
            // Codes 2 and 3 are the pair that CooperTestAdapter attaches to its header.
            case 2: {
                int stable = CooperHeaderViewHolder.placeholder;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickLeft();
                return;
            }
            case 3: {
                int stable = CooperHeaderViewHolder.placeholder;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickRight();
                return;
            }
            // Codes 4 and 5 are used for DownloadTestAdapter's header.
            case 4: {
                int stable = DownloadHeaderViewHolder.placeholder;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickLeft();
                return;
            }
            case 5: {
                int stable = DownloadHeaderViewHolder.placeholder;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickRight();
                return;
            }
            // Codes 6 and 7 are used for FlexibilityTestAdapter's header.
            case 6: {
                int stable = FlexibilityHeaderViewHolder.placeholder;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickLeft();
                return;
            }
            case 7: {
                int stable = FlexibilityHeaderViewHolder.placeholder;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickRight();
                return;
            }
            // Codes 8 to 12 keep the same even-left, odd-right pattern.
            case 8: {
                int stable = LinearLayoutHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickLeft();
                return;
            }
            case 9: {
                int stable = LinearLayoutHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickRight();
                return;
            }
            case 10: {
                int stable = SimpleViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickLeft();
                return;
            }
            case 11: {
                int stable = SimpleViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickRight();
                return;
            }
            case 12: {
                int stable = RowViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickLeft();
                return;
            }
            // 13 and every unlisted value, negatives included, end here as a right tap.
            default: {
                int stable = RowViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(headerTestData, "$data");
                headerTestData.listener.onClickRight();
                return;
            }
        }
    }
}
