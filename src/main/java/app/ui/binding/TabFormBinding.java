/*
 * Binding for the exercise header form: it maps twenty-four views, hands sixteen to the base and
 * colours the progress bar and tabs with the value given to setIndex. setIndex stores the value,
 * sets its dirty bit, notifies observers and schedules a rebind. executeBindings then reads and
 * clears the bits under the lock and runs three adapter calls. The constructor ends with
 * invalidateAll, so one full pass happens even if setIndex is never called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification2.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class TabFormBinding extends TabFormBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values the slots mapBindings fills; slots 0 to 2 hold the tagged
        // root, progress bar and tabs.
        sViewsWithIds.put(2131362938, 3);
        sViewsWithIds.put(2131363522, 4);
        sViewsWithIds.put(2131363517, 5);
        sViewsWithIds.put(2131363811, 6);
        sViewsWithIds.put(2131362795, 7);
        sViewsWithIds.put(2131362378, 8);
        sViewsWithIds.put(2131362377, 9);
        sViewsWithIds.put(2131362919, 10);
        sViewsWithIds.put(2131363668, 11);
        sViewsWithIds.put(2131362921, 12);
        sViewsWithIds.put(2131363523, 13);
        sViewsWithIds.put(2131363519, 14);
        sViewsWithIds.put(2131363587, 15);
        sViewsWithIds.put(2131362757, 16);
        sViewsWithIds.put(2131362926, 17);
        sViewsWithIds.put(2131363588, 18);
        sViewsWithIds.put(2131363586, 19);
        sViewsWithIds.put(2131362593, 20);
        sViewsWithIds.put(2131363687, 21);
        sViewsWithIds.put(2131362886, 22);
        sViewsWithIds.put(2131362597, 23);
    }

    public TabFormBinding(@NonNull View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
    }
    private TabFormBinding(Object _bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order here must follow the base constructor's parameter order; a swap would fail a
        // cast at run time or put a view under the wrong field.
        super(_bindingComponent, root, ((com.google.android.material.textfield.TextInputEditText) bindings[9]), ((androidx.constraintlayout.widget.Group) bindings[20]), ((android.widget.ImageView) bindings[16]), ((android.widget.ImageView) bindings[7]), ((android.widget.FrameLayout) bindings[10]), ((android.widget.LinearLayout) bindings[12]), ((android.widget.LinearLayout) bindings[17]), ((android.widget.LinearLayout) bindings[3]), ((android.widget.ProgressBar) bindings[2]), ((com.google.android.material.tabs.TabLayout) bindings[1]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[14]), ((android.widget.TextView) bindings[19]), ((android.widget.TextView) bindings[15]), ((android.widget.TextView) bindings[18]), ((android.widget.TextView) bindings[11]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setIndex(int Index) {
        this.index = Index;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so the flags become 0x3 if setIndex follows
            // invalidateAll before a pass.
            dirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while the views wait for the scheduled
        // executeBindings.
        notifyChange();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Index = this.index;
        // Mask 0x3 joins the index bit and the full-rebind bit, so either setIndex (0x1) or
        // invalidateAll (0x2) runs all three calls.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.applyProgressTint(this.progress, Index);
            // Both tab calls take the same value, so the indicator and the tab text share the
            // progress bar's colour.
            BindingAdapters.applyTabIndicatorColor(this.tabs, Index);
            BindingAdapters.applyTabTextColor(this.tabs, Index);
        }
    }
    // bit 0: index changed, bit 1: full rebind requested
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
            // Overwrites any pending index bit, which skips nothing, since bit 1 alone passes the
            // only mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
