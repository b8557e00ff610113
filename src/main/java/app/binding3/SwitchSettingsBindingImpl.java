/*
 * Binds a layout with two switches and several other views, and resets both switches to unchecked
 * on each full rebind. The constructor maps ten slots from the root and hands the switches to the
 * base class. It then clears the switches' and the root's tags and schedules the first rebind
 * through invalidateAll. Dirty bits are read and cleared under the instance lock, and the view
 * updates run outside it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public final class SwitchSettingsBindingImpl extends SwitchSettingsBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking a snapshot and zeroing it under the lock means an invalidateAll that races
            // with this pass sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Either bit 1 or bit 2 triggers the reset; after invalidateAll the flags are 2, and 2 & 3
        // = 2, so both switches are unchecked.
        if ((j & 3) != 0) {
            this.firstSwitch.setChecked(false);
            this.secondSwitch.setChecked(false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        viewsWithIds.put(2131362020, 3);
        viewsWithIds.put(2131363447, 4);
        viewsWithIds.put(2131362613, 5);
        viewsWithIds.put(2131363657, 6);
        viewsWithIds.put(2131363656, 7);
        viewsWithIds.put(2131363655, 8);
        viewsWithIds.put(2131363654, 9);
    }

    public SwitchSettingsBindingImpl(View view) {
        // 10 slots: the root in 0, the two switches in 1 and 2, and the ids from viewsWithIds in 3
        // to 9.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewsWithIds));
    }

    private SwitchSettingsBindingImpl(View view, Object[] mapBindings) {
        // secondSwitch comes from slot 1 and firstSwitch from slot 2, the reverse of their
        // parameter order.
        super(null, view, (CustomCompactSwitch) mapBindings[2], (CustomCompactSwitch) mapBindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) mapBindings[3];
        HeaderDoubleText headerDoubleText = (HeaderDoubleText) mapBindings[5];
        CustomCompactSwitch firstSwitch = (CustomCompactSwitch) mapBindings[2];
        CustomCompactSwitch secondSwitch = (CustomCompactSwitch) mapBindings[1];
        ToolbarComponent toolbarComponent = (ToolbarComponent) mapBindings[4];
        AppCompatTextView firstText = (AppCompatTextView) mapBindings[9];
        AppCompatTextView secondText = (AppCompatTextView) mapBindings[8];
        AppCompatTextView thirdText = (AppCompatTextView) mapBindings[7];
        AppCompatTextView fourthText = (AppCompatTextView) mapBindings[6];
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
