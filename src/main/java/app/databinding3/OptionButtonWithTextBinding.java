package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.Zaltalin.TgApp.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of item_option_button_with_text: an option button with its icon and label, included
 * by the shop category header and the ObsaLin search row. The layout binds no variable.
 */
public final class OptionButtonWithTextBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_button_with_text_button, 1);
        sViewsWithIds.put(R.id.option_button_with_text_icon, 2);
        sViewsWithIds.put(R.id.option_button_with_text_label, 3);
    }

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView label;
    /** The row's root, shown or hidden as a whole by the shop's sort option. */
    public final LinearLayout container;

    public long mDirtyFlags = -1L;

    public OptionButtonWithTextBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private OptionButtonWithTextBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.button = (MaterialButton) bindings[1];
        this.icon = (AppCompatImageView) bindings[2];
        this.label = (TextView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /** The option's position variable, as the shop list's header hands it on. */
    public int position;
}
