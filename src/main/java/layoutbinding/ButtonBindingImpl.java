/*
 * Concrete binding for BaseButtonBinding's layout. Construction maps the view tree into a
 * twelve-slot array, clears the binding tags and calls invalidateAll. Each executeBindings then
 * applies savedSelection as a colour to the action button, title text and progress bar, and
 * savedOffset as the button style, depending on which dirty bits are set.
 */
package layoutbinding;

import app.notification2.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import app.booking.ui4.BindingAdapter;
import app.databinding3.HeaderDoubleTextBinding;
import androidx.databinding.ViewDataBinding;

public final class ButtonBindingImpl extends BaseButtonBinding {
    /**
     * Starts with all bits set. invalidateAll in the constructor then sets it to 4, the bit that
     * makes both the colour and the style branches run.
     */
    public long dirtyFlags = -1;
    public final ProgressBar progressBar;
    public static final SparseIntArray idToViewMap = new SparseIntArray();

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                return this.dirtyFlags != 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 4 are found
        // through tags instead, and slot 5 is the root of the included header.
        idToViewMap.put(2131362615, 5);
        idToViewMap.put(2131362865, 6);
        idToViewMap.put(2131363448, 7);
        idToViewMap.put(2131363669, 8);
        idToViewMap.put(2131362855, 9);
        idToViewMap.put(2131362665, 10);
        idToViewMap.put(2131363118, 11);
    }

    private ButtonBindingImpl(View view, Object[] objArr) {
        // The included header is bound only when its view was found; otherwise headerBinding stays
        // null.
        super(null, view, (CustomButton) objArr[3], (AppCompatTextView) objArr[4], objArr[5] != null ? HeaderDoubleTextBinding.bind((View) objArr[5]) : null, (CoordinatorLayout) objArr[0], (ViewPager2) objArr[10], (LinearLayout) objArr[9], (FrameLayout) objArr[6], (TabLayout) objArr[11], (ToolbarComponent) objArr[7]);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.progressBar = (ProgressBar) objArr[1];
        this.progressBar.setTag(null);
        ((LinearLayout) objArr[2]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ButtonBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, idToViewMap));
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so an invalidation that arrives while
            // the views are being updated is kept for the next pass.
            this.dirtyFlags = 0L;
        }
        int style = this.savedOffset;
        int color = this.savedSelection;
        long styleFlags = 5 & flags;
        // The colour branch runs on bit 2 or bit 4, and the style branch below runs on bit 1 or
        // bit 4. After invalidateAll sets 4, both run.
        if ((flags & 6) != 0) {
            BindingAdapter.setButtonColor(this.actionButton, color);
            this.titleView.setTextColor(color);
            BindingAdapters.setProgressState(this.progressBar, color);
        }
        if (styleFlags != 0) {
            BindingAdapter.setButtonStyle(this.actionButton, style);
        }
    }
}
