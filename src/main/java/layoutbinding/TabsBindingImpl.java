/*
 * Concrete binding for BaseTabsBinding's layout. Construction maps eleven view slots, clears the
 * tags on the root and the progress bar, and calls invalidateAll. executeBindings then sets the
 * progress bar's state to the constant 0 and changes nothing else.
 */
package layoutbinding;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

public final class TabsBindingImpl extends BaseTabsBinding {
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                return this.dirtyFlags != 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        // Ids fill slots 2 to 10. Slot 0 is the root CoordinatorLayout and slot 1 the progress
        // bar, both found through tags.
        idToViewMap.put(2131363448, 2);
        idToViewMap.put(2131363677, 3);
        idToViewMap.put(2131363518, 4);
        idToViewMap.put(2131363680, 5);
        idToViewMap.put(2131363520, 6);
        idToViewMap.put(2131362559, 7);
        idToViewMap.put(2131362546, 8);
        idToViewMap.put(2131363117, 9);
        idToViewMap.put(2131362568, 10);
    }

    private TabsBindingImpl(View view, Object[] objArr) {
        // Slot order does not follow argument order: the title, subtitle, caption and label texts
        // come from slots 4, 6, 3 and 5.
        super(null, view, (ViewPager2) objArr[8], (ConstraintLayout) objArr[7], (FrameLayout) objArr[10], (TabLayout) objArr[9], (ProgressBar) objArr[1], (ToolbarComponent) objArr[2], (TextView) objArr[4], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[5]);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public TabsBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, idToViewMap));
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Either bit 1 or bit 2 triggers the update. Since it passes 0 rather than a field,
        // repeated passes give the same result.
        if ((flags & 3) != 0) {
            BindingAdapters.setProgressState(this.progressBar, 0);
        }
    }
}
