/*
 * Bottom sheet that lets the user pick subcategories of categorySelected as filters and apply
 * them. categorySelected must be set before the view is created. onCreateView inflates the binding
 * and tints it from the settings repository. onViewCreated fills the title, wires the back and
 * apply buttons to ShopFilterClickListener and gives the list an adapter over the category's
 * children. addFilter and removeFilter keep selectedFilters current and enable the apply button
 * only while it holds an entry. The apply listener reads selectedFilters and refills filterLabels.
 */
package app.shop.filter2;

import app.api2.SettingsRepository;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import app.bodyfat.ScreenComposables;
import app.databinding.BaseToolbarBinding;
import app.databinding.ToolbarBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.notification.internal.InstanceProvider;
import app.ui.clicklisteners.CategoryListener;
import app.ui.clicklisteners.ShopCategoryAdapter;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ShopFilterFragment extends BottomSheetDialogFragment implements CategoryListener {
    public static final int $stable = 0;
    public BaseToolbarBinding binding;
    public FilterByListener listener;
    public ShopCategoryItemDto categorySelected;
    /**
     * Keyed by category and valued by label, in insertion order; the apply listener walks it in
     * this order to build its map and labels.
     */
    public final LinkedHashMap selectedFilters = new LinkedHashMap<>();
    /**
     * Rebuilt on each apply: cleared, then one "· label" entry added per selected filter.
     */
    public final ArrayList filterLabels = new ArrayList<>();
    /**
     * Resolved once on the first getValue. SYNCHRONIZED makes concurrent first reads share one
     * instance. It supplies the toolbar colors and the adapter's color.
     */
    public final Lazy settingsRepositoryLazy = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new InstanceProvider(this, 18)
    );

    public final void addFilter(Pair<ShopCategoryItemDto, String> pair) {
        // A category already present keeps its place but gets the new label, since the map is a
        // LinkedHashMap.
        this.selectedFilters.put(pair.getFirst(), pair.getSecond());
        BaseToolbarBinding baseToolbarBinding = this.binding;
        // Needs onCreateView to have run; before that binding is null and the call fails instead
        // of updating the button.
        if (baseToolbarBinding == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        // Apply is enabled only while at least one filter is selected.
        baseToolbarBinding.button.setEnabled(!this.selectedFilters.isEmpty());
    }

    public final void removeFilter(ShopCategoryItemDto shopCategoryItemDto) {
        Intrinsics.checkNotNullParameter(shopCategoryItemDto, "filter");
        // Removing a category that is not selected changes nothing, but the button is still
        // re-evaluated.
        this.selectedFilters.remove(shopCategoryItemDto);
        BaseToolbarBinding baseToolbarBinding = this.binding;
        if (baseToolbarBinding == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        baseToolbarBinding.button.setEnabled(!this.selectedFilters.isEmpty());
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The second argument is a theme resource id for DialogFragment.setStyle, which has to be
        // called before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, 2132017901);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own inflater is used for the layout; the inflater parameter is only
        // null-checked.
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBinderMapperImpl dataBinderMapperImpl = null;
        BaseToolbarBinding baseToolbarBinding = (BaseToolbarBinding) DataBindingUtil.inflate(layoutInflater, 2131558540, container, false);
        Intrinsics.checkNotNullExpressionValue(baseToolbarBinding, "inflate(...)");
        this.binding = baseToolbarBinding;
        // Reading the lazy here resolves the settings repository if nothing has read it yet.
        int primaryColor = ((SettingsRepository) this.settingsRepositoryLazy.getValue()).customAppRepository.getPrimaryValue();
        // Cast to the concrete ToolbarBinding to reach titleColor and dirtyFlags.
        ToolbarBinding toolbarBinding = (ToolbarBinding) baseToolbarBinding;
        toolbarBinding.titleColor = primaryColor;
        // Dirty bit 1 marks titleColor as changed. The flag word is updated under the binding's
        // lock, then requestRebind schedules the views to take the new color.
        synchronized (toolbarBinding) {
            toolbarBinding.dirtyFlags |= 1L;
        }
        toolbarBinding.notifyChange();
        toolbarBinding.requestRebind();
        BaseToolbarBinding baseToolbarBinding2 = this.binding;
        if (baseToolbarBinding2 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        int secondaryColor = ((SettingsRepository) this.settingsRepositoryLazy.getValue()).customAppRepository.getSecondaryValue();
        ToolbarBinding toolbarBinding2 = (ToolbarBinding) baseToolbarBinding2;
        toolbarBinding2.subtitleColor = secondaryColor;
        synchronized (toolbarBinding2) {
            // Bit 2 marks subtitleColor, separate from bit 1, so both pending changes survive
            // until the rebind.
            toolbarBinding2.dirtyFlags |= 2L;
        }
        toolbarBinding2.notifyChange();
        toolbarBinding2.requestRebind();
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
        BaseToolbarBinding baseToolbarBinding = this.binding;
        if (baseToolbarBinding == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        String title = getString(2131952826);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        baseToolbarBinding.toolbar.setTitle(title);
        BaseToolbarBinding baseToolbarBinding2 = this.binding;
        if (baseToolbarBinding2 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        ShopCategoryItemDto shopCategoryItemDto = this.categorySelected;
        // categorySelected must be set before the view is created; otherwise this call fails here.
        if (shopCategoryItemDto == null) {
            ScreenComposables.throwUninitialized("categorySelected");
            throw null;
        }
        baseToolbarBinding2.titleText.setText(shopCategoryItemDto.getName());
        BaseToolbarBinding baseToolbarBinding3 = this.binding;
        if (baseToolbarBinding3 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        // Id 0 makes the back button only close the sheet.
        baseToolbarBinding3.toolbar.getToolbarBinding().backButton.setOnClickListener(new ShopFilterClickListener(this, 0));
        BaseToolbarBinding baseToolbarBinding4 = this.binding;
        if (baseToolbarBinding4 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        // Starts disabled whatever selectedFilters holds; addFilter and removeFilter recompute it.
        baseToolbarBinding4.button.setEnabled(false);
        ShopCategoryItemDto shopCategoryItemDto2 = this.categorySelected;
        if (shopCategoryItemDto2 == null) {
            ScreenComposables.throwUninitialized("categorySelected");
            throw null;
        }
        List<ShopCategoryItemDto> children = shopCategoryItemDto2.getChildren();
        // Built only when the category has a children list; a null list leaves the RecyclerView
        // without an adapter. This fragment is passed as the adapter's CategoryListener, and the
        // primary color as its color.
        ShopCategoryAdapter shopCategoryAdapter = children != null ? new ShopCategoryAdapter(children, this, ((SettingsRepository) this.settingsRepositoryLazy.getValue()).customAppRepository.getPrimaryValue()) : null;
        BaseToolbarBinding baseToolbarBinding5 = this.binding;
        if (baseToolbarBinding5 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        baseToolbarBinding5.recyclerView.setAdapter(shopCategoryAdapter);
        BaseToolbarBinding baseToolbarBinding6 = this.binding;
        if (baseToolbarBinding6 == null) {
            ScreenComposables.throwUninitialized("binding");
            throw null;
        }
        // Id 1 selects the apply branch of ShopFilterClickListener.
        baseToolbarBinding6.button.setOnClickListener(new ShopFilterClickListener(this, 1));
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
