/*
 * Binds the colours of the save button in a layout with a toolbar, search field, list, footer and
 * progress area. Construction maps eleven slots through mapBindings, passes the button, search
 * field and list to the superclass, clears binding tags and calls invalidateAll. executeBindings
 * uses the inherited selectionStart as the button tint and selectionEnd as its text colour. Each
 * is applied when its bit or the all bit 4 is set.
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

public final class ToolbarRecyclerBinding extends SearchFieldBinding {
    /**
     * Ids fill slots 2 to 10 of the eleven-slot array. Slot 1 is the tagged button and slot 0 the
     * root RelativeLayout.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.fragmentFooter, 4);
        sparseIntArray.put(R.id.search_layout, 5);
        sparseIntArray.put(R.id.search, 6);
        sparseIntArray.put(R.id.search_header, 7);
        sparseIntArray.put(R.id.fragmentBody, 8);
        sparseIntArray.put(R.id.recycler, 9);
        sparseIntArray.put(R.id.progressBar, 10);
    }

    public ToolbarRecyclerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIdIndex));
    }

    private ToolbarRecyclerBinding(View view, Object[] objArr) {
        super(null, view, (CustomButton) objArr[1], (TextInputEditText) objArr[6], (RecyclerView) objArr[9]);
        // Views without a field of their own are only type-checked
        TextInputLayout searchLayout = (TextInputLayout) objArr[5];
        FrameLayout progressLayout = (FrameLayout) objArr[10];
        LinearLayout footer = (LinearLayout) objArr[4];
        LinearLayout titleLayout = (LinearLayout) objArr[3];
        LinearLayout body = (LinearLayout) objArr[8];
        ToolbarComponent toolbar = (ToolbarComponent) objArr[2];
        AppCompatTextView searchHeader = (AppCompatTextView) objArr[7];
        this.dirtyFlags = -1L;
        this.saveButton.setTag(null);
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
        // selectionEnd and selectionStart hold colour ints here: the first goes to setTextColor on
        // bit 1, the second to setTintColor on bit 2.
        int i = this.selectionEnd;
        int i2 = this.selectionStart;
        // After invalidateAll, j is 4, and 4 & 6 and 4 & 5 are both 4, so both colours are
        // applied.
        if ((j & 6) != 0) {
            BindingAdapter.setTintColor(this.saveButton, i2);
        }
        if ((j & 5) != 0) {
            BindingAdapter.setTextColor(this.saveButton, i);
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
            // Replacing the bits with 4 makes the next pass set both colours, whichever of them
            // were pending.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
