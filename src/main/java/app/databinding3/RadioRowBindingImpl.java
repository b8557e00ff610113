/*
 * Binds a radio option row. mapBindings fills four slots, two of them from the ID map.
 * setSelectedIndex stores an int that executeBindings turns into a single-colour tint list for the
 * radio button.
 */
package app.databinding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.os.Build;
import androidx.databinding.ViewDataBinding;

public final class RadioRowBindingImpl extends RadioRowBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public RadioRowBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private RadioRowBindingImpl(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[3], (RadioButton) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared; the value is used as a colour int, so 0xFFFF0000
        // yields a list that tints every state red.
        int selectedIndex = this.selectedIndex;
        // Button tint lists are only available from API 21
        if ((dirtyFlags & 3L) != 0L && Build.VERSION.SDK_INT >= 21) {
            this.optionButton.setButtonTintList(ColorStateList.valueOf(selectedIndex));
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

    @Override
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit: flags of 2 become 3, and both values pass mask
            // 3 in executeBindings.
            this.dirtyFlags |= 1L;
        }
        // notifyChange alerts observers of this binding before requestRebind schedules the pass
        // that applies the tint.
        this.notifyChange();
        this.requestRebind();
    }

    static {
        viewIdMap.put(2131363317, 2);
        viewIdMap.put(2131362936, 3);
    }
}
