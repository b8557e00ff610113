/*
 * Concrete binding for a layout that includes content_terms_conditions. The included layout's own
 * binding becomes termsView, and each pending check, invalidate and binding pass is forwarded to
 * it after this binding's own work. Its own pass sets the button's icon and tint to 0 through
 * BindingAdapter.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.ui4.BindingAdapter;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

public final class TermsConditionsBinding2 extends ButtonIncludeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(4);
        includes = layouts;
        // The root at slot 0 includes content_terms_conditions, and mapBindings places that
        // layout's binding in slot 2.
        layouts.setIncludes(0, new String[]{"content_terms_conditions"}, new int[]{2}, new int[]{2131558513});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362851, 3);
    }

    public long dirtyFlags = -1L;

    public TermsConditionsBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, includes, viewIds));
    }

    private TermsConditionsBinding2(View view, Object[] bindings) {
        // A local field count of 1 reserves one tracked slot in ViewDataBinding.
        super(null, view, 1, (CustomButton) bindings[1], (SwitchSettingsBindingBase) bindings[2]);
        CustomButton customButton = (CustomButton) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.button.setTag(null);
        SwitchSettingsBindingBase termsBinding = (SwitchSettingsBindingBase) this.termsView;
        if (termsBinding != null) {
            // Links the included layout's binding back to this one.
            setContainedBinding(termsBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flags or the included binding still has work.
        if (((SwitchSettingsBindingBase) this.termsView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 is in both masks (8 & 0xa and 8 & 0xc are nonzero), so both button steps run
            // on the next pass.
            this.dirtyFlags = 8L;
        }
        ((SwitchSettingsBindingBase) this.termsView).invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both steps pass the constant 0, and the included binding is flushed after them in the
        // same pass.
        long tintFlags = 0xc & flags;
        if ((flags & 0xa) != 0) {
            BindingAdapter.setIconRes(
                    this.button,
                    0);
        }
        if (tintFlags != 0) {
            BindingAdapter.setTintColor(
                    this.button,
                    0);
        }
        ((SwitchSettingsBindingBase) this.termsView).executePendingBindings();
    }
}
