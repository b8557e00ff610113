/*
 * Binds a screen with a button and an included switch-settings layout, and drives that child
 * binding from its own rebinds. invalidateAll and hasPendingBindings both cover the child. Each
 * executeBindings pass ends by executing the child's pending bindings, so one rebind here also
 * refreshes the switches. The constructor links the child as a contained binding before it
 * schedules the first pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnerix.common.customutils.CustomButton;

import app.booking.ui4.BindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class TermsConditionsBinding extends ButtonIncludeBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Full invalidation sets 8, which falls in both masks: 8 & 12 = 8 and 8 & 10 = 8, so both
        // adapter calls run.
        long j2 = j & 12;
        if ((j & 10) != 0) {
            BindingAdapter.setVisibility(this.button, 0);
        }
        if (j2 != 0) {
            BindingAdapter.setEnabled(this.button, 0);
        }
        ((SwitchSettingsBindingBase) this.termsView).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so a change inside the included layout alone
        // makes this binding report pending work.
        if (((SwitchSettingsBindingBase) this.termsView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        ((SwitchSettingsBindingBase) this.termsView).invalidateAll();
        requestRebind();
    }

    static {
        ViewDataBinding.IncludedLayouts wrapper = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts = wrapper;
        // Slot 0 includes the content_terms_conditions layout into slot 2, which becomes
        // termsView.
        wrapper.setIncludes(0, new String[]{"content_terms_conditions"}, new int[]{2}, new int[]{2131558513});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362851, 3);
    }

    public TermsConditionsBinding(View view) {
        // 4 slots: the root in 0, the button in 1, the included binding in 2 and a LinearLayout
        // found by id in 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, includedLayouts, viewsWithIds));
    }

    private TermsConditionsBinding(View view, Object[] bindings) {
        super(null, view, 1, (CustomButton) bindings[1], (SwitchSettingsBindingBase) bindings[2]);
        CustomButton button = (CustomButton) bindings[1];
        SwitchSettingsBindingBase terms = (SwitchSettingsBindingBase) bindings[2];
        LinearLayout layout = (LinearLayout) bindings[3];
        this.button.setTag(null);
        ViewDataBinding included = (SwitchSettingsBindingBase) this.termsView;
        if (included != null) {
            // Makes this binding the child's container, so the child's rebind requests are routed
            // through this binding.
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
