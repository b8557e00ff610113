/*
 * Binding for a titled list layout: it maps six views, passes the title, subtitle and list to the
 * base and colours the subtitle with textColor. invalidateAll at the end of construction sets the
 * full-rebind bit, so the first executeBindings applies the colour. Each pass reads and clears the
 * bits under the lock before touching the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class RecyclerBinding extends RecyclerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values the slots mapBindings fills; slots 0 and 1 hold the tagged
        // root and subtitle.
        sViewsWithIds.put(2131363525, 2);
        sViewsWithIds.put(2131362896, 3);
        sViewsWithIds.put(2131362890, 4);
        sViewsWithIds.put(2131362073, 5);
    }

    public RecyclerBinding(@NonNull View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private RecyclerBinding(Object _bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 5 becomes the title, slot 1 the subtitle and slot 3 the list.
        super(_bindingComponent, root, ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[1]), ((androidx.recyclerview.widget.RecyclerView) bindings[3]));
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorInt = this.textColor;
        // Mask 0x3 joins the textColor bit and the full-rebind bit; the flags 0x2 left by
        // invalidateAll give 2 and pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.subtitleView.setTextColor(colorInt);
        }
    }
    // bit 0: textColor changed, bit 1: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
