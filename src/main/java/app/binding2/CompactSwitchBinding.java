/*
 * Binds a layout with a LinearLayout root, a CustomCompactSwitch and a TextView, and hands the
 * last two to SwitchContainerBinding as container and label. Construction maps the views, clears
 * their binding tags and queues a first bind. After that, invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word, guarded by the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import androidx.databinding.ViewDataBinding;


public final class CompactSwitchBinding extends SwitchContainerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 is filled by view id, while slots 0 and 1 come from the views' binding tags.
        sparseIntArray.put(2131363424, 2);
    }

    public CompactSwitchBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CompactSwitchBinding(View root, Object[] bindings) {
        super(null, root, (CustomCompactSwitch) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((CustomCompactSwitch) this.container).setTag(null);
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
        // Mask 3 covers flag values 1 and 2. After invalidateAll stores 2, 2 & 3 = 2, so the
        // switch color is applied.
        if ((dirtyFlags & 3) != 0) {
            ((CustomCompactSwitch) this.container).setCustomSwitchColor(0);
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
