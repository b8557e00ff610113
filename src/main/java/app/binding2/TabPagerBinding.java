/*
 * Binds a CoordinatorLayout screen with a toolbar and a TabLayout passed to
 * ProgressFrameBaseBinding, plus a ViewPager2 found by id. The tab layout is reached through the
 * inherited container field, cast back to TabLayout. When flag value 1 or 2 is set, it goes to
 * BindingAdapters for both indicator color and tab text color, each with 0. Construction clears
 * binding tags, records the binding on the root and calls invalidateAll to queue the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding3.ProgressFrameBaseBinding;
import app.notification2.BindingAdapters;
import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

public final class TabPagerBinding extends ProgressFrameBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363448, 2);
        sparseIntArray.put(2131363842, 3);
    }

    public TabPagerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TabPagerBinding(View root, Object[] bindings) {
        // Unlike the other bindings here, this superclass constructor takes no binding component,
        // and its last argument is null.
        super(root, (ToolbarComponent) bindings[2], (TabLayout) bindings[1], null);
        this.mDirtyFlags = -1L;
        ViewPager2 viewPager2 = (ViewPager2) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((TabLayout) this.container).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindTabIndicatorColor((TabLayout) this.container, 0);
            BindingAdapters.bindTabTextColor((TabLayout) this.container, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
