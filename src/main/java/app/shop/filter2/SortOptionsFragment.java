/*
 * Bottom sheet offering four sort options as checkboxes that behave as a single choice, plus a
 * confirm title and a close subtitle. selectedSort holds the choice; in this file only
 * applySortSelection changes it, and it keeps the checkboxes and the title's enabled state
 * matching the choice. onCreateView must run first so that binding exists. onViewCreated then
 * restores the checkboxes from selectedSort and attaches SortOptionClickListener ids 0 to 5.
 */
package app.shop.filter2;

import app.api2.SettingsRepository;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import app.bodyfat.ScreenComposables;
import app.databinding.BaseCheckboxBinding;
import app.databinding.CheckboxBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.notification.internal.InstanceProvider;
import app.notification2.SortOption;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class SortOptionsFragment extends BottomSheetDialogFragment {
    public static final int $stable = 0;
    public SortSelectionListener listener;
    /**
     * Null means no choice. A value present when onViewCreated runs is shown checked, because that
     * method reapplies it.
     */
    public SortOption selectedSort;
    public BaseCheckboxBinding binding;
    /**
     * Resolved once on the first read; here only onCreateView uses it, for textColor.
     */
    public final Lazy settingsRepositoryLazy = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new InstanceProvider(this, 19)
    );

    public final void applySortSelection(SortOption sortOption) {
        BaseCheckboxBinding baseCheckboxBinding = this.binding;
        // Fails if called before onCreateView has set binding.
        if (baseCheckboxBinding == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        CompoundButton checkbox3 = baseCheckboxBinding.checkbox3;
        // All four boxes are cleared first, so at most one ends up checked.
        checkbox3.setChecked(false);
        CompoundButton checkbox4 = baseCheckboxBinding.checkbox4;
        checkbox4.setChecked(false);
        CompoundButton checkbox1 = baseCheckboxBinding.checkbox1;
        checkbox1.setChecked(false);
        CompoundButton checkbox2 = baseCheckboxBinding.checkbox2;
        checkbox2.setChecked(false);
        TextView titleView = baseCheckboxBinding.titleView;
        // Null clears the choice and disables titleView.
        if (sortOption == null) {
            this.selectedSort = null;
            titleView.setEnabled(false);
            return;
        }
        // For example, an option whose ordinal is 1 gives case 2 and checks checkbox4; an ordinal
        // past 3 gives 0 and takes the default branch.
        switch (SortOptionMappings.$SwitchMap$app$notification2$SortOption[sortOption.ordinal()]) {
            case 1:
                checkbox3.setChecked(true);
                break;
            case 2:
                checkbox4.setChecked(true);
                break;
            case 3:
                checkbox1.setChecked(true);
                break;
            case 4:
                checkbox2.setChecked(true);
                break;
            // An unmapped option is treated like null: nothing is checked, the choice is cleared
            // and the title is disabled.
            default:
                this.selectedSort = null;
                titleView.setEnabled(false);
                return;
        }
        // Stored only after a box was checked, so a selection set through here always has its
        // checkbox checked and the title enabled.
        this.selectedSort = sortOption;
        titleView.setEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBinderMapperImpl dataBinderMapperImpl = null;
        // The fragment's own inflater is used; the inflater parameter is only null-checked.
        BaseCheckboxBinding baseCheckboxBinding = (BaseCheckboxBinding) DataBindingUtil.inflate(layoutInflater, 2131558550, container, false);
        Intrinsics.checkNotNullExpressionValue(baseCheckboxBinding, "inflate(...)");
        this.binding = baseCheckboxBinding;
        int textColor = ((SettingsRepository) this.settingsRepositoryLazy.getValue()).customAppRepository.getPrimaryValue();
        CheckboxBinding checkboxBinding = (CheckboxBinding) baseCheckboxBinding;
        checkboxBinding.textColor = textColor;
        // Dirty bit 1 flags textColor; requestRebind then schedules the views to use it.
        synchronized (checkboxBinding) {
            checkboxBinding.dirtyFlags |= 1L;
        }
        checkboxBinding.notifyChange();
        checkboxBinding.requestRebind();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        return rootBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before any listener is attached, so the restored selection is visible first; it
        // needs binding from onCreateView.
        applySortSelection(this.selectedSort);
        BaseCheckboxBinding baseCheckboxBinding = this.binding;
        if (baseCheckboxBinding == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        // Id 0 reports selectedSort and closes; id 1 on subtitleView only closes.
        baseCheckboxBinding.titleView.setOnClickListener(new SortOptionClickListener(this, 0));
        BaseCheckboxBinding baseCheckboxBinding2 = this.binding;
        if (baseCheckboxBinding2 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        baseCheckboxBinding2.subtitleView.setOnClickListener(new SortOptionClickListener(this, 1));
        BaseCheckboxBinding baseCheckboxBinding3 = this.binding;
        if (baseCheckboxBinding3 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        // Ids 2 to 5 pair checkbox3, checkbox4, checkbox1 and checkbox2 with PRICE_ASCENDING,
        // PRICE_DESCENDING, ALPHABETICAL and ALPHABETICAL_INVERSE.
        baseCheckboxBinding3.checkbox3.setOnClickListener(new SortOptionClickListener(this, 2));
        BaseCheckboxBinding baseCheckboxBinding4 = this.binding;
        if (baseCheckboxBinding4 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        baseCheckboxBinding4.checkbox4.setOnClickListener(new SortOptionClickListener(this, 3));
        BaseCheckboxBinding baseCheckboxBinding5 = this.binding;
        if (baseCheckboxBinding5 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        baseCheckboxBinding5.checkbox1.setOnClickListener(new SortOptionClickListener(this, 4));
        BaseCheckboxBinding baseCheckboxBinding6 = this.binding;
        if (baseCheckboxBinding6 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        baseCheckboxBinding6.checkbox2.setOnClickListener(new SortOptionClickListener(this, 5));
    }

    /**
     * Closes the sheet (DialogFragment's dismiss; with allowStateLoss, dismissAllowingStateLoss).
     * fromOnDismiss is true only when the dialog itself was already dismissed.
     */
    public final void dismissSheet(boolean allowStateLoss, boolean fromOnDismiss) {
        if (fromOnDismiss) {
            return;
        }
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Shows the sheet in the given fragment manager under the tag (DialogFragment.show). */
    public final void showDialog(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }
}
