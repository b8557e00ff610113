/*
 * Binds a CoordinatorLayout screen and exposes its CustomButton through CustomButtonBinding; a
 * toolbar, an image, a frame and three text views are looked up by id and cast. Each bind pass
 * takes and clears the dirty flags under the lock, then routes them through two masks to
 * BindingAdapter. Mask 6 drives the button color and mask 5 drives the button text color.
 * invalidateAll stores 4, which lies in both masks, so a full rebind applies both.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.booking.ui4.BindingAdapter;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorToolbarBinding extends CustomButtonBinding {
    /**
     * Ids for slots 2 to 7. The button (slot 1) and the root (slot 0) are matched by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363448, 2);
        sparseIntArray.put(2131362799, 3);
        sparseIntArray.put(2131363708, 4);
        sparseIntArray.put(2131363522, 5);
        sparseIntArray.put(2131363517, 6);
        sparseIntArray.put(2131362845, 7);
    }

    public CoordinatorToolbarBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private CoordinatorToolbarBinding(View root, Object[] bindings) {
        super(null, root, (CustomButton) bindings[1]);
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[3];
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        ToolbarComponent toolbarComponent = (ToolbarComponent) bindings[2];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[4];
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
        // Example: with flags 4, 4 & 5 = 4 and 4 & 6 = 4, so both adapters run. Flag value 1 alone
        // would reach only the text color, and flag value 2 alone only the button color.
        long dirtyFlags2 = 5 & dirtyFlags;
        if ((dirtyFlags & 6) != 0) {
            BindingAdapter.bindButtonColor(this.button, 0);
        }
        if (dirtyFlags2 != 0) {
            BindingAdapter.bindButtonTextColor(this.button, 0);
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
