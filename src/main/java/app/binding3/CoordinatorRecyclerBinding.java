/*
 * Concrete binding for RecyclerButtonBinding: it maps the inflated views into slots, fills the
 * button and list fields, and on each pass pushes iconRes and tintColor onto the submit button
 * through BindingAdapter. Pending work is kept as bits in dirtyFlags, guarded by this object's
 * lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui4.BindingAdapter;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public final class CoordinatorRecyclerBinding extends RecyclerButtonBinding {

    /**
     * Maps a view id to its slot in the array mapBindings fills, so views without a binding tag
     * are found by id.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363211, 2);
        sparseIntArray.put(2131362842, 3);
    }

    public long dirtyFlags = -1L;

    public CoordinatorRecyclerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private CoordinatorRecyclerBinding(View view, Object[] bindings) {
        super(null, view, (CustomButton) bindings[1], (RecyclerView) bindings[2]);
        CustomButton customButton = (CustomButton) bindings[1];
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        // Clears the binding tags on tagged views once mapBindings has read them.
        this.submitButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and reset under the lock, so a change marked during the pass stays for the next
        // one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int iconRes = this.iconRes;
        int tintColor = this.tintColor;
        // Mask 5 gates the icon and mask 6 the tint. invalidateAll's 4 passes both, but a value of
        // 1 would reach only the icon step.
        long iconFlags = 5 & flags;
        if ((flags & 6) != 0) {
            BindingAdapter.setTintColor(this.submitButton, tintColor);
        }
        if (iconFlags != 0) {
            BindingAdapter.setIconRes(this.submitButton, iconRes);
        }
    }
}
