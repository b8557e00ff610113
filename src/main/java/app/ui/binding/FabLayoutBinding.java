/*
 * Concrete binding for the button-with-label layout that only forwards the button, container and
 * label to FabTextBinding. executeBindings makes no view updates and just clears the dirty bits,
 * so the flags matter only to hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabLayoutBinding extends FabTextBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 4.
     */
    public long dirtyFlags;

    // OVERRIDDEN METHODS SECTION -----------------------------
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // CONSTRUCTOR -------------------------------------------
    static {
            viewIdMap.put(
                    2131362065,
                    1
            );
            viewIdMap.put(
                    2131363466,
                    2
            );
    }

    /**
     * Unlike the other concrete bindings here, this constructor takes the views ready-made. It
     * does not map bindings, clear tags or call invalidateAll.
     */
    public FabLayoutBinding(
            Object componentRef,
            View rootView,
            FloatingActionButton fab,
            ConstraintLayout container,
            TextView label
    ) {
        super(
                componentRef,
                rootView,
                fab,
                container,
                label
        );
    }
}
