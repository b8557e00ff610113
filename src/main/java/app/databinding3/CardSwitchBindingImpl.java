/*
 * Wires a bound card layout. mapBindings walks the root into five slots, and the constructor
 * clears the binding tags, marks the root and calls invalidateAll. Each executeBindings pass then
 * takes the dirty bits and, if either of the low two is set, pushes a colour to the progress bar
 * held as switchView.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.customutils.CustomProgressBar;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CardSwitchBindingImpl extends CardSwitchBinding {
    /**
     * Maps three view IDs to slots 2 to 4 of the mapBindings array; slots 0 and 1 are not listed
     * here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the mask test passes even before invalidateAll overwrites it
     * with 2.
     */
    public long dirtyFlags = -1L;

    public CardSwitchBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private CardSwitchBindingImpl(View view, Object[] bindings) {
        super(null, view, (MaterialCardView) bindings[2], (CustomProgressBar) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        TextView textView = (TextView) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((CustomProgressBar) this.switchView).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a flag set while this pass runs survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 takes bits 1 and 2; invalidateAll leaves 2, and 2 & 3 = 2, so the first pass runs
        // this block.
        if ((dirtyFlags & 3L) != 0L) {
            CustomProgressBar progressBar = (CustomProgressBar) this.switchView;
            Intrinsics.checkNotNullParameter(progressBar, "view");
            // The colour is always 0 and takes effect only through the updateColors call that
            // follows.
            progressBar.setCustomColor(0);
            progressBar.updateColors();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        viewIdMap.put(2131362153, 2);
        viewIdMap.put(2131363682, 3);
        viewIdMap.put(2131362036, 4);
    }
}
