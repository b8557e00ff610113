/*
 * Binds a layout with a header and a chart, applying mBoundValue to the tabs as both the tab
 * colour and the tab text colour. Construction resolves six views, clears the binding tags on the
 * root and the tabs, registers the root and marks everything dirty. executeBindings then runs
 * after requestRebind and takes the dirty bits under a lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

public final class HeaderChartBinding extends AbstractHeaderChartBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Ids are mapped to slots 2 to 5; the root and the tabs come from binding tags at slots 0
        // and 1.
        sViewIds.put(2131362608, 2);
        sViewIds.put(2131363593, 3);
        sViewIds.put(2131363592, 4);
        sViewIds.put(2131362881, 5);
    }
    public long mDirtyFlags = -1L;

    public HeaderChartBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewIds));
    }

    // receives the views that were resolved from the layout
    private HeaderChartBinding(View root, Object[] bindings) {
        // Slot 4 becomes the first label and slot 3 the second.
        super(null, root, (HeaderAssistant) bindings[2], (LineChartExt) bindings[5], (TabLayout) bindings[1],
                (TextView) bindings[4], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mTabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all-dirty bit.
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

        // 0x3 covers bit 0x1 and the all-dirty bit 0x2. After invalidateAll, 0x2 & 0x3 = 0x2, so
        // both tab colours are set.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setTabColor(this.mTabs, tabColor);
            BindingAdapters.setTabTextColor(this.mTabs, tabColor);
        }
    }
}
