/*
 * Binding for the progress-item layout that the assistant layout includes. It collects five view
 * slots, passes the icon, the progress bar and the label to ProgressItemBindingBase, and on rebind
 * sets the progress bar's tint. It uses the same synchronized pendingFlags bitmask as the other
 * bindings.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.os.Build;
import androidx.databinding.ViewDataBinding;

public final class ProgressItemBinding extends ProgressItemBindingBase {

    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362770, 2);
        viewIdToIndex.put(2131363425, 3);
        viewIdToIndex.put(2131363600, 4);
    }

    public long pendingFlags;

    public ProgressItemBinding(View view) {
        // 5 is the slot count. Slot 0 is the root and slot 1 the progress bar; the ids fill slots
        // 2 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdToIndex));
    }

    private ProgressItemBinding(View view, Object[] bindings) {
        // The binding component goes in last and is null here.
        super(view, (ImageView) bindings[2], (ProgressBar) bindings[1], (AppCompatTextView) bindings[4], null);
        AppCompatTextView statusView = (AppCompatTextView) bindings[3];
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // After invalidateAll the flags are 2, and 3 & 2 = 2, so the tint is set.
        // setProgressTintList exists only from API level 21, so older versions skip this step.
        if ((3 & flags) != 0 && Build.VERSION.SDK_INT >= 21) {
            // ColorStateList.valueOf(0) is the colour int 0x00000000, which is fully transparent.
            this.progressBar.setProgressTintList(ColorStateList.valueOf(0));
        }
    }
}
