/*
 * Concrete binding for BaseButtonLayoutBinding's layout, which includes the tabs layout.
 * Construction maps five view slots, registers the included BaseTabsBinding as a child and calls
 * invalidateAll. executeBindings applies savedSelection as the custom button's colour and
 * savedOffset as its style, then runs the included binding's pending work. Pending-state checks
 * and invalidation also reach the child.
 */
package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.customutils.CustomButton;

import app.booking.ui4.BindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class ButtonLayoutBindingImpl extends BaseButtonLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includeIdMap;
    public static final SparseIntArray idToViewMap;
    public long dirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included tabs binding counts too, so a caller sees pending
            // bindings even when this binding's own flags are clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.tabsBinding.invalidateAll();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includeIdMap = includedLayouts;
        // Declares one include under root slot 0: content_questionnaire_fragment goes in slot 2,
        // which the constructor casts to BaseTabsBinding.
        includedLayouts.setIncludes(0, new String[]{"content_questionnaire_fragment"}, new int[]{2}, new int[]{2131558504});
        idToViewMap = new SparseIntArray();
        idToViewMap.put(2131362851, 3);
        idToViewMap.put(2131362117, 4);
    }

    private ButtonLayoutBindingImpl(View view, Object[] objArr) {
        super(null, view, (Button) objArr[4], (CustomButton) objArr[1], (BaseTabsBinding) objArr[2], (LinearLayout) objArr[3]);
        this.customButton.setTag(null);
        ViewDataBinding viewDataBinding = this.tabsBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public ButtonLayoutBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, includeIdMap, idToViewMap));
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int style = this.savedOffset;
        int color = this.savedSelection;
        long styleFlags = 10 & flags;
        // Colour runs on bit 4 or bit 8, and style on bit 2 or bit 8. invalidateAll sets 8, so
        // both run after it.
        if ((flags & 12) != 0) {
            BindingAdapter.setButtonColor(this.customButton, color);
        }
        if (styleFlags != 0) {
            BindingAdapter.setButtonStyle(this.customButton, style);
        }
        // Keeps the included layout up to date in the same pass as this one.
        this.tabsBinding.executePendingBindings();
    }
}
