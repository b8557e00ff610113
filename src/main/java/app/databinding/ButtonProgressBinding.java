/*
 * Concrete binding for the button-with-progress layout: it maps the view tree into seven slots and
 * hands the views to BaseButtonProgressBinding. On each flagged pass titleColor goes to the button
 * title and progressBar1, and buttonColor to the button body and progressBar2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

import app.booking.ui4.BindingAdapter;
import app.notification2.BindingAdapters;

import androidx.databinding.ViewDataBinding;

public final class ButtonProgressBinding extends BaseButtonProgressBinding {

    public static final SparseIntArray idToIndex;


    public long dirtyFlags = -1L;

    static {
        // Views with these ids fill slots 4, 5 and 6 of the array mapBindings builds; slot 0 is
        // the root and the rest are found through binding tags.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.recyclerView, 4);
        idToIndex.put(R.id.filterContainer, 5);
        idToIndex.put(R.id.containerState, 6);
    }

    public ButtonProgressBinding(View view) {
        this(view, mapBindings(view));
    }

    private ButtonProgressBinding(View view, Object[] bindings) {
        // Slot 3 becomes progressBar1, which follows titleColor, and slot 2 becomes progressBar2,
        // which follows buttonColor.
        super(null, view, (CustomButton) bindings[1],
                (FrameLayout) bindings[6], (RelativeLayout) bindings[5],
                (ProgressBar) bindings[3], (ProgressBar) bindings[2],
                (RecyclerView) bindings[4]);
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar1.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] mapBindings(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, idToIndex);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set by another thread while the views
            // update stays for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int titleColorJava = this.titleColor;
        int buttonColorJava = this.buttonColor;
        // Bit value 1 selects the title group, 2 the button group and 4 both: after invalidateAll
        // the flags are 4, and 4 & 6 = 4 and 4 & 5 = 4, so both branches run.
        long dirtyFlags1 = dirtyFlags & 6;
        long dirtyFlags2 = dirtyFlags & 5;
        if (dirtyFlags2 != 0) {
            BindingAdapter.bindTitleColor(button, titleColorJava);
            BindingAdapters.bindProgressColor(progressBar1, titleColorJava);
        }
        if (dirtyFlags1 != 0) {
            BindingAdapter.bindButtonColor(button, buttonColorJava);
            BindingAdapters.bindProgressColor(progressBar2, buttonColorJava);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

}
