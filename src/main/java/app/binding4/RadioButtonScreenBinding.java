/*
 * Concrete binding for the radio-button row: mapBindings fills a 4-slot array, with slot 0 the
 * root, slot 1 from a binding tag and slots 2–3 by id. The constructor passes the radio button and
 * container up to RadioButtonBinding. invalidateAll sets flag 0x2. executeBindings snapshots and
 * clears the flags under the lock, then tints the button from progress.
 */
package app.binding4;

import android.os.Build;
import android.content.res.ColorStateList;
import android.os.Build.VERSION_CODES;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class RadioButtonScreenBinding extends RadioButtonBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362890, 2);
        sViewsWithIds.put(2131362688, 3);
    }

    public RadioButtonScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private RadioButtonScreenBinding(View root, Object[] bindings) {
        super(null, root,
            (FrameLayout) bindings[3], (RadioButton) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editProgress = progress;
        // setButtonTintList exists from API 21 (Lollipop), so on older devices the pass changes
        // nothing. ColorStateList.valueOf makes one colour for every state, so progress 0, the
        // field's default, gives a fully transparent tint.
        if ((dirtyFlags & 0x3L) != 0 && Build.VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            this.radioButton.setButtonTintList(ColorStateList.valueOf(editProgress));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
