/*
 * Binds a button layout: mTextColor goes to the label and to the CustomButton's text, and
 * mTintColor goes to the button's tint, through app adapters. The constructor resolves the views,
 * clears their binding tags and marks everything dirty. requestRebind then leads to
 * executeBindings, which snapshots the dirty bits and applies only the colours they select.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapter;

public final class CustomButtonBinding extends AbstractCustomButtonBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362184, 3);
        sViewIds.put(2131363775, 4);
        sViewIds.put(2131363774, 5);
    }
    public long mDirtyFlags = -1L;

    public CustomButtonBinding(View root) {
        // Six slots: tagged views fill slots 0 to 2, and the id table fills slots 3 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewIds));
    }

    // receives the views that were resolved from the layout
    private CustomButtonBinding(View root, Object[] bindings) {
        // Slot 5 is passed as the first text and slot 4 as the second.
        super(null, root, (AppCompatImageView) bindings[3], (TextView) bindings[2], (CustomButton) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4]);
        this.mLabel.setTag(null);
        this.mButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        } 
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a flag raised during this pass survives
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColor= this.mTextColor;

        int tintColor= this.mTintColor;

        // After invalidateAll, 0x4 & 0x5 = 0x4, which is nonzero, so both text colours are
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mLabel.setTextColor(textColor);
            BindingAdapter.setButtonTextColor(this.mButton, textColor);
        }
        // 0x6 also includes 0x4, so a full invalidate sets the tint too.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapter.setButtonTintColor(this.mButton, tintColor);
        }
    }
}
