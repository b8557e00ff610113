/*
 * Applies mBoundValue to the tabs as the tab colour and the tab text colour whenever a rebind
 * finds bit 0x1 or the all-dirty bit set. It is built from views the caller has already resolved
 * and passes them straight to the base. No view mapping or tag clearing happens here.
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

public final class HeaderChartTabBinding extends AbstractHeaderChartTabBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362608, 2);
        sViewIds.put(2131363593, 3);
        sViewIds.put(2131363592, 4);
        sViewIds.put(2131362885, 5);
    }
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public HeaderChartTabBinding(Object bindingComponent, View root, LinearLayout mContainer, HeaderAssistant mHeader,
            LineChartExt mChart, TabLayout mTabs, TextView mLabelOne, TextView mLabelTwo) {
        super(bindingComponent, root, mContainer, mHeader, mChart, mTabs, mLabelOne, mLabelTwo);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with the all-dirty value.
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
            mDirtyFlags = 0;
        }
        int tabColor= this.mBoundValue;

        // invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so both adapters run.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTabColor(this.mTabs, tabColor);
            BindingAdapters.setTabTextColor(this.mTabs, tabColor);
        }
    }
}
