/*
 * Applies mBoundValue to the tabs as the tab colour and the tab text colour on rebind. Its public
 * constructor takes nine views the caller has already resolved and hands them to the base
 * unchanged. No view mapping, tag clearing or initial invalidate happens here, so nothing is
 * pending until invalidateAll is called.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import app.notification2.BindingAdapters;

public final class HeaderChartTabsBinding extends AbstractHeaderChartTabsBinding {

    public static final SparseIntArray sViewIds;
    static {
        // Eight view ids mapped to slots 2 to 9.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362608, 2);
        sViewIds.put(2131363593, 3);
        sViewIds.put(2131363592, 4);
        sViewIds.put(2131362860, 5);
        sViewIds.put(2131362883, 6);
        sViewIds.put(2131362928, 7);
        sViewIds.put(2131363631, 8);
        sViewIds.put(2131363634, 9);
    }
    /**
     * Defaults to 0, so no binding is pending until invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    public HeaderChartTabsBinding(Object bindingComponent, View root, LinearLayout mContainer, HeaderAssistant mHeader,
            LineChartExt mChart, LinearLayout mFooter, TabLayout mTabs, TextView mLabelOne, TextView mLabelTwo,
            TextView mLabelThree) {
        super(bindingComponent, root, mContainer, mHeader, mChart, mFooter, mTabs, mLabelOne, mLabelTwo, mLabelThree);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a flag raised during this pass for the next rebind.
            mDirtyFlags = 0;
        }
        int tabColor= this.mBoundValue;

        // 0x3 matches bit 0x1 or bit 0x2; after invalidateAll, 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTabColor(this.mTabs, tabColor);
            BindingAdapters.setTabTextColor(this.mTabs, tabColor);
        }
    }
}
