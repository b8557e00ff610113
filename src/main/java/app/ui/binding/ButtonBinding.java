/*
 * Data-binding class for a screen whose views are a coordinator root, a progress spinner, a custom
 * button, two frames and a list. mapBindings collects these views into one array, and the
 * constructor hands its slots to the base. Colour values in the base's tint and iconTint fields
 * reach the views only when executeBindings runs. That method reads and clears the dirty bits
 * under the lock and applies just the groups those bits select. invalidateAll, called at the end
 * of construction, marks a full rebind and schedules it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.notification2.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapterKt;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public final class ButtonBinding extends ButtonBindingBase {

    /**
     * Each key is a view id and each value the array slot that mapBindings fills for that view;
     * slots 0 to 2 are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363176, 3);
        sViewsWithIds.put(2131362568, 4);
        sViewsWithIds.put(2131362843, 5);
    }

    public ButtonBinding(@NonNull View root) {
        // Six slots: the three tagged views plus the three ids in sViewsWithIds.
        this(null, root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ButtonBinding(Object _bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(_bindingComponent, root, ((com.zalnerix.common.customutils.CustomButton) bindings[2]), ((android.widget.FrameLayout) bindings[4]), ((android.widget.FrameLayout) bindings[5]), ((android.widget.ProgressBar) bindings[1]), ((androidx.recyclerview.widget.RecyclerView) bindings[3]));
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.button.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags in one locked step means a change flagged while the
            // views are being updated stays set for the next pass.
            this.dirtyFlags = 0;
        }
        int iconTintValue = this.iconTint;
        int tintValue = this.tint;
        // Mask 0x6 covers the tint bit and the full-rebind bit. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 4, so both the button and the spinner get the tint.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapterKt.applyCustomColor(this.button, tintValue);
            BindingAdapters.applyProgressTint(this.spinner, tintValue);
        }
        // Mask 0x5 pairs the iconTint bit with the full-rebind bit, so the button's text colour
        // follows iconTint and ignores tint.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.setButtonTextColor(this.button, iconTintValue);
        }
    }
    // bit 0: iconTint changed, bit 1: tint changed, bit 2: full rebind requested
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
            // Replaces any pending bits instead of OR-ing, since bit 2 alone already passes both
            // masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /** Inflates fragment_add_or_replace_exercise, whose binding the training module's mapper makes. */
    public static ButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_add_or_replace_exercise, root, attachToRoot);
    }
}
