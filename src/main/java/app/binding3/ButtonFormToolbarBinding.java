/*
 * Binds one button's tint and text colours in a layout with a toolbar, search field, list and
 * footer. The public constructor maps views with mapBindings, passes four of them to the
 * superclass, clears binding tags and calls invalidateAll. setItem and setTheme each store a
 * colour, raise one dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and applies a colour only when its own bit or the all bit 4 is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapter;

public final class ButtonFormToolbarBinding extends ButtonFormBinding {
    public long dirtyFlags;

    /**
     * Maps view ids to mapBindings slots: slot 0 is the root and slot 1 the tagged button, so ids
     * fill 2 to 10 and must stay below the array size 11.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.fragmentFooter, 4);
        sparseIntArray.put(R.id.search_text_layout, 5);
        sparseIntArray.put(R.id.search_text, 6);
        sparseIntArray.put(R.id.search_text_header, 7);
        sparseIntArray.put(R.id.fragmentBody, 8);
        sparseIntArray.put(R.id.recycler_list, 9);
        sparseIntArray.put(R.id.progressBar, 10);
    }

    public ButtonFormToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIdIndex));
    }

    private ButtonFormToolbarBinding(View view, Object[] objArr) {
        super(null, view, (CustomButton) objArr[1], (TextInputEditText) objArr[6], (RecyclerView) objArr[9], (ToolbarComponent) objArr[2]);
        // Views without a field of their own are only type-checked
        TextInputLayout searchLayout = (TextInputLayout) objArr[5];
        FrameLayout progressLayout = (FrameLayout) objArr[10];
        LinearLayout footer = (LinearLayout) objArr[4];
        LinearLayout titleLayout = (LinearLayout) objArr[3];
        LinearLayout body = (LinearLayout) objArr[8];
        AppCompatTextView searchHeader = (AppCompatTextView) objArr[7];
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.textColor;
        int i2 = this.tintColor;
        // Bit 2 comes from setItem and bit 4 from invalidateAll. After only setItem, j is 2: 2 & 6
        // = 2 applies the tint and 2 & 5 = 0 skips the text colour.
        if ((j & 6) != 0) {
            BindingAdapter.setTintColor(this.button, i2);
        }
        if ((j & 5) != 0) {
            BindingAdapter.setTextColor(this.button, i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits become 4, and 4 passes both masks 5
            // and 6 in executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(int item) {
        // Written before the bit is raised under the lock, so the executeBindings that later takes
        // this bit under the same lock reads the new tintColor.
        this.tintColor = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void setTheme(int theme) {
        this.textColor = theme;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }
}
