/*
 * Tabbed login and sign-up screen. onCreateView inflates a data-bound layout and pushes the
 * primary colour into it. onViewCreated picks the header image from two boolean string resources,
 * selects the tab held in selectedTab, adds a tab listener, and puts that tab's child fragment in
 * a container. It also registers a broadcast receiver on the activity, which onDestroyView
 * unregisters. createTabFragment chooses the child from selectedTab and a third boolean resource.
 */
package com.zalnerix.login.fragment;


import app.ui.updates.UiUpdateHandler;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import app.core.ConnectivityBroadcastReceiver;

import app.binding3.ShapeImageTabsBinding;
import app.binding3.ShapeImageTabsBindingBase;

import lambdas.NavContentLambda;


import app.login.access.ComposeScreenFragment;
import app.login.access.LoginFragment;
import app.login.access.SignUpFragment;


import app.coroutines.runs.CustomAppHelper;

import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpLoginFragment extends Fragment {
    /**
     * Set in onCreateView; every read throws if it is still null.
     */
    public ShapeImageTabsBindingBase binding;
    /**
     * Created on first use under a lock and read as a CustomAppHelper.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavContentLambda(this, 7));
    /**
     * The tab to show. Left at its default of 0 it gives the login side, and any other value gives
     * the sign-up fragment.
     */
    public int selectedTab;
    /**
     * The same instance is registered in onViewCreated and unregistered in onDestroyView;
     * unregisterReceiver matches the receiver by instance.
     */
    public final ConnectivityBroadcastReceiver networkReceiver = new ConnectivityBroadcastReceiver(15, this);

    @Override // Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout id is the one this module's binder mapper turns into ShapeImageTabsBinding.
        ShapeImageTabsBindingBase inflated = (ShapeImageTabsBindingBase) DataBindingUtil.inflate(getLayoutInflater(), 2131558641, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        int primaryColor = ((CustomAppHelper) this.viewModel.getValue()).resolvePrimaryColor();
        ShapeImageTabsBinding shapeImageTabsBinding = (ShapeImageTabsBinding) inflated;
        shapeImageTabsBinding.tintColor = primaryColor;
        // Sets dirty bit 1 under the binding's lock, then notifies and rebinds so the colour
        // reaches the views.
        synchronized (shapeImageTabsBinding) {
            shapeImageTabsBinding.dirtyFlags |= 1L;
        }
        shapeImageTabsBinding.notifyChange();
        shapeImageTabsBinding.requestRebind();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // Fragment
    public final void onDestroyView() {
        // Unregistering is skipped when the fragment has no activity.
        Context context = getActivity();
        if (context != null) {
            context.unregisterReceiver(this.networkReceiver);
        }
        super.onDestroyView();
    }

    @Override // Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The result is discarded; the call still throws if no NavController can be found from the
        // view.
        Navigation.findNavController(view);
        // Boolean.parseBoolean is true only for "true" in any case, so any other resource text
        // falls through to the next branch. Each of the first two branches sets the icon's
        // picture, hides shapeImage and shows icon.
        if (Boolean.parseBoolean(getString(2131951651))) {
            ShapeImageTabsBindingBase shapeImageTabsBindingBase = this.binding;
            if (shapeImageTabsBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shapeImageTabsBindingBase.icon.setImageResource(2131231104);
            ShapeImageTabsBindingBase shapeImageTabsBindingBase2 = this.binding;
            if (shapeImageTabsBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE.
            shapeImageTabsBindingBase2.shapeImage.setVisibility(8);
            ShapeImageTabsBindingBase shapeImageTabsBindingBase3 = this.binding;
            if (shapeImageTabsBindingBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            shapeImageTabsBindingBase3.icon.setVisibility(0);
        } else if (Boolean.parseBoolean(getString(2131951834))) {
            ShapeImageTabsBindingBase shapeImageTabsBindingBase4 = this.binding;
            if (shapeImageTabsBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shapeImageTabsBindingBase4.icon.setImageResource(2131231057);
            ShapeImageTabsBindingBase shapeImageTabsBindingBase5 = this.binding;
            if (shapeImageTabsBindingBase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shapeImageTabsBindingBase5.shapeImage.setVisibility(8);
            ShapeImageTabsBindingBase shapeImageTabsBindingBase6 = this.binding;
            if (shapeImageTabsBindingBase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shapeImageTabsBindingBase6.icon.setVisibility(0);
        } else {
            // When neither flag is set, shapeImage is kept and only its picture changes; the
            // visibilities stay as the layout defines them.
            ShapeImageTabsBindingBase shapeImageTabsBindingBase7 = this.binding;
            if (shapeImageTabsBindingBase7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shapeImageTabsBindingBase7.shapeImage.setImageResource(2131231115);
        }
        ShapeImageTabsBindingBase shapeImageTabsBindingBase8 = this.binding;
        if (shapeImageTabsBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int selectedTab = this.selectedTab;
        TabLayout tabLayout = shapeImageTabsBindingBase8.tabs;
        // The tab is selected before the listener is added below, so this first selection does not
        // reach UiUpdateHandler.
        tabLayout.selectTab(tabLayout.getTabAt(selectedTab), true);
        ShapeImageTabsBindingBase shapeImageTabsBindingBase9 = this.binding;
        if (shapeImageTabsBindingBase9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int listenerType = 6;
        shapeImageTabsBindingBase9.tabs.addOnTabSelectedListener(new UiUpdateHandler(listenerType, this));
        FragmentManager childFragmentManager = getChildFragmentManager();
        // getClass() here serves only as a null check on the manager.
        childFragmentManager.getClass();
        FragmentTransaction transactionBuilder = childFragmentManager.beginTransaction();
        Fragment tabFragmentCreator = createTabFragment();
        // Replaces whatever the container holds with a new child for the current tab; commit
        // schedules the transaction rather than running it at once.
        transactionBuilder.replace(2131362668, tabFragmentCreator, null);
        transactionBuilder.commit();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The receiver listens for this one action; RECEIVER_EXPORTED lets broadcasts from
            // outside the app reach it.
            IntentFilter intentFilter = new IntentFilter("com.Zaltalin.TgApp.NAV_TO_HOME");
            ContextCompat.registerReceiver(activity, this.networkReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
        }
    }

    /**
     * With selectedTab 0 this returns LoginFragment when the string resource reads true and
     * ComposeScreenFragment otherwise. Any other value, 1 for example, always returns
     * SignUpFragment.
     */
    public final Fragment createTabFragment() {
        if (this.selectedTab == 0) {
            if (Boolean.parseBoolean(getString(2131952322))) {
                return new LoginFragment();
            }
            return new ComposeScreenFragment();
        }
        return new SignUpFragment();
    }
}
