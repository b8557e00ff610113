package layoutbinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;

/**
 * Data binding of item_form_radiobutton, one option of a form question: the radio button is the
 * root, and savedSelection holds the colour its button is tinted with.
 */
public final class RadioOptionBinding extends BaseRadioBinding {
    public long dirtyFlags = -1L;

    public RadioOptionBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private RadioOptionBinding(View root, Object[] bindings) {
        super(null, root, (RadioButton) bindings[0]);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int color = this.savedSelection;
        // Bit 1 is the colour, bit 2 a full rebind.
        if ((flags & 3) != 0) {
            this.radioButton.setButtonTintList(ColorStateList.valueOf(color));
        }
    }
}
