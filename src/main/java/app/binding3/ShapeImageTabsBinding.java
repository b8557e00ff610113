/*
 * Tints the icons and text of a tab layout with tintColor. Unlike the other bindings here, the
 * constructor takes views directly, sets no flags and does not call invalidateAll. Nothing is
 * applied until a flag is raised, for instance by invalidateAll.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.notification2.BindingAdapters;

public final class ShapeImageTabsBinding extends ShapeImageTabsBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.shape_image, 2);
        sparseIntArray.put(R.id.icon, 3);
        sparseIntArray.put(R.id.text_lyt, 4);
        sparseIntArray.put(R.id.login_tabs_container, 5);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.tintColor;
        // Mask 3 is bit 1 or bit 2. invalidateAll's 2 passes it, since 2 & 3 = 2, so both the icon
        // tint and the text tint are set.
        if ((j & 3) != 0) {
            BindingAdapters.setTabIconTint(this.tabs, i);
            BindingAdapters.setTabTextTint(this.tabs, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Here 2 serves as the all bit, one step lower than the 4 used by the other bindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ShapeImageTabsBinding(Object obj, View view, ShapeableImageView shapeableImageView, AppCompatImageView appCompatImageView, CoordinatorLayout coordinatorLayout, TabLayout tabLayout) {
        super(obj, view, shapeableImageView, appCompatImageView, coordinatorLayout, tabLayout);
    }
}
