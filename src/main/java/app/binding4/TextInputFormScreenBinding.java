/*
 * Concrete binding for the personal-information form: mapBindings fills a 21-slot array. Slot 0 is
 * the root, slot 1 the progress bar from its binding tag, and slots 2–20 are found by id; the
 * private constructor casts the chosen slots to the base's views. Two paths mark work:
 * invalidateAll replaces the flags with 0x2, and setUser adds 0x1 and also notifies observers. In
 * both cases executeBindings snapshots and clears the flags, then passes progress to
 * BindingAdapters.bindProgressBar.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.notification2.BindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public final class TextInputFormScreenBinding extends TextInputFormBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362021, 2);
        sViewsWithIds.put(2131363448, 3);
        sViewsWithIds.put(2131362867, 4);
        sViewsWithIds.put(2131363739, 5);
        sViewsWithIds.put(2131362436, 6);
        sViewsWithIds.put(2131362468, 7);
        sViewsWithIds.put(2131362467, 8);
        sViewsWithIds.put(2131362466, 9);
        sViewsWithIds.put(2131362379, 10);
        sViewsWithIds.put(2131362463, 11);
        sViewsWithIds.put(2131362462, 12);
        sViewsWithIds.put(2131362461, 13);
        sViewsWithIds.put(2131362397, 14);
        sViewsWithIds.put(2131362465, 15);
        sViewsWithIds.put(2131362471, 16);
        sViewsWithIds.put(2131362469, 17);
        sViewsWithIds.put(2131362380, 18);
        sViewsWithIds.put(2131362464, 19);
        sViewsWithIds.put(2131362568, 20);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int editProgress = progress;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindProgressBar(this.progressBar, editProgress);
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

    @Override
    public final void setUser(int color) {
        // Stored before the flag is set under the lock, so a pass that sees bit 0x1 also sees the
        // new value.
        this.progress = color;
        synchronized (this) {
            // OR keeps any pending 0x2 instead of clearing it, unlike the plain assignment in
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers registered on this binding that its properties changed. The
        // rebind is requested separately on the next line.
        notifyChange();
        requestRebind();
    }
    public TextInputFormScreenBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
    }

    private TextInputFormScreenBinding(View root, Object[] bindings) {
        // Inputs come from scattered slots: input1 is slot 13, input5 slot 9 and input6 slot 7.
        // This list and the id table must be edited together.
        super(null, root,
            (TextInputEditText) bindings[13], (TextInputEditText) bindings[11], (TextInputEditText) bindings[19], (TextInputEditText) bindings[15], (TextInputEditText) bindings[9], (TextInputEditText) bindings[7], (TextInputEditText) bindings[17], (FrameLayout) bindings[20], (ProgressBar) bindings[1], (ToolbarComponent) bindings[3]);
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
