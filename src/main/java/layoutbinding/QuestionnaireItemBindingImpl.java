/*
 * Binds one questionnaire row by mapping the layout's views into a four-slot array, handing name,
 * icon and status text to the base and marking everything dirty. Data binding then calls
 * executeBindings, which takes and clears the dirty bits under the lock and recolours the status
 * text with tintColor.
 */
package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Zaltalin.TgApp.R;

/**
 * Binds item_questionnaire; bit 1 of dirtyFlags is tintColor, bit 2 a full rebind.
 */
public final class QuestionnaireItemBindingImpl extends QuestionnaireItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the name and answered icon are found by id, at slots 2 and 3; slot 0 (root) and
        // slot 1 (status text) are found by their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionnaire_item_name, 2);
        sViewsWithIds.put(R.id.questionnaire_item_answered_icon, 3);
    }

    public long dirtyFlags = -1L;

    public QuestionnaireItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private QuestionnaireItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (AppCompatImageView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit, so the next executeBindings applies tintColor, 0
            // until it is set.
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
        int color = this.tintColor;
        // Mask 3 covers both bits: flags 1, 2 or 3 all set the colour, while 0 leaves the text as
        // it is.
        if ((flags & 3) != 0) {
            this.statusText.setTextColor(color);
        }
    }
}
