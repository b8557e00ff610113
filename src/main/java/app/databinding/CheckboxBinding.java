/*
 * Concrete binding for a checkbox layout: it maps the view tree into nine slots and passes the
 * title, subtitle and four checkboxes to BaseCheckboxBinding. On each flagged pass it colours the
 * title text and tints the checkboxes with textColor.
 */
package app.databinding;

import android.os.Build;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class CheckboxBinding extends BaseCheckboxBinding {

    public static final SparseIntArray idToIndex;


    public long dirtyFlags = -1L;

    static {
        // Slots 6 to 8 come from these ids, and slot 8 becomes subtitleView; the root and slots 1
        // to 5 come from binding tags.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.title_text, 6);
        idToIndex.put(R.id.checkbox2, 7);
        idToIndex.put(R.id.textDescription, 8);
    }

    public CheckboxBinding(View view) {
        this(view, mapBindings(view));
    }

    private CheckboxBinding(View view, Object[] bindings) {
        // Slots 3 and 4 become checkbox1 and checkbox2, slots 1 and 2 checkbox3 and checkbox4; all
        // get the same tint, so the order matters only to code reading the fields.
        super(null, view, (TextView) bindings[5],
                (TextView) bindings[8],
                (CheckBox) bindings[3], (CheckBox) bindings[4],
                (CheckBox) bindings[1], (CheckBox) bindings[2]);
        final View checkbox2 = (View) bindings[7];
        final TextView textTitle = (TextView) bindings[6];
        this.titleView.setTag(null);
        this.checkbox1.setTag(null);
        this.checkbox2.setTag(null);
        this.checkbox3.setTag(null);
        this.checkbox4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] mapBindings(View view) {
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, idToIndex);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and zero under the lock, so flags set during the update survive for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int textColorJava = this.textColor;
        // Mask 3 covers bit values 1 and 2; invalidateAll sets 2, and 2 & 3 = 2, so the colours
        // are reapplied.
        long dirtyFlags1 = dirtyFlags & 3;
        if (dirtyFlags1 != 0) {
            this.titleView.setTextColor(textColorJava);
            // setButtonTintList exists only from API 21, so below it only the title colour
            // changes.
            if (Build.VERSION.SDK_INT >= 21) {
                this.checkbox1.setButtonTintList(ColorStateList.valueOf(textColorJava));
                this.checkbox2.setButtonTintList(ColorStateList.valueOf(textColorJava));
                this.checkbox3.setButtonTintList(ColorStateList.valueOf(textColorJava));
                this.checkbox4.setButtonTintList(ColorStateList.valueOf(textColorJava));
            }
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
