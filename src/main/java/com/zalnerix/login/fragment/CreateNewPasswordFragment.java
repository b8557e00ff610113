/*
 * Screen for entering and confirming a new password. onCreateView inflates a data-bound layout and
 * pushes two colours from the view model's settings repository into the binding. onViewCreated
 * masks both inputs, sets the header texts, attaches text watchers and click listeners, and starts
 * observing resultEvent and navigation for the view's lifecycle; onDestroyView removes those
 * observers. All view work goes through the binding field, so onCreateView must run before any
 * other method, setSubmitEnabled included.
 */
package com.zalnerix.login.fragment;

import androidx.navigation.NavController;


import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.notification2.DialogScheduler;

import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import app.binding3.ButtonIncludeBinding;
import app.binding3.IncludeFormBinding;

import lambdas.NavContentLambda;


import app.login.access.CreateNewPasswordObserver;
import app.login.access.PasswordTextWatcher;

import app.session2.PasswordViewModel;

import app.login.access.CreateNewPasswordClickListener;

//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import androidx.navigation.Navigation;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateNewPasswordFragment extends Fragment {
    /**
     * Set in onCreateView. Every read checks it and throws Kotlin's uninitialized-property
     * exception if it is null, so use before onCreateView fails at once.
     */
    public ButtonIncludeBinding binding;
    /**
     * Built in onViewCreated from the child fragment manager and the primary colour.
     */
    public DialogScheduler pagerAdapter;
    /**
     * Found from the view in onViewCreated.
     */
    public NavController navController;
    /**
     * The view model is created on the first getViewModel call; SYNCHRONIZED lets only one thread
     * run the initializer.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavContentLambda(this, 6));
    public static final int DEFAULT_INDEX;
    /**
     * Both observers are one class told apart by the int argument. The same instances go to
     * observe and to removeObserver, so they must stay fields rather than be created per call.
     */
    public final CreateNewPasswordObserver stateObserver = new CreateNewPasswordObserver(this, 0);
    public final CreateNewPasswordObserver errorObserver = new CreateNewPasswordObserver(this, 1);

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Any call runs the lazy initializer on first use.
     */
    public final PasswordViewModel getViewModel() {
        return (PasswordViewModel) this.viewModel.getValue();
    }

    @Override // fragmentbase.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout id is the one this module's binder mapper turns into IncludeFormBinding,
        // which is what the cast below relies on.
        ButtonIncludeBinding inflated = (ButtonIncludeBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558582, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        int notificationStatus = getViewModel().settingsRepository.customAppRepository.resolvePrimaryColor();
        IncludeFormBinding includeFormBinding = (IncludeFormBinding) inflated;
        // Sets the field directly, then sets dirty bit 1 while holding the binding's lock, then
        // notifies and requests a rebind so the new value reaches the views.
        includeFormBinding.iconRes = notificationStatus;
        synchronized (includeFormBinding) {
            includeFormBinding.dirtyFlags |= 1L;
        }
        includeFormBinding.notifyChange();
        includeFormBinding.requestRebind();
        ButtonIncludeBinding buttonIncludeBinding = this.binding;
        if (buttonIncludeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int selectedIndex = getViewModel().settingsRepository.customAppRepository.resolveButtonTextColor();
        // The same steps for the second colour, using bit 2. If no rebind runs between the two
        // updates, dirtyFlags holds at least 1 | 2 = 3, so both stay pending.
        IncludeFormBinding includeFormBinding2 = (IncludeFormBinding) buttonIncludeBinding;
        includeFormBinding2.tintColor = selectedIndex;
        synchronized (includeFormBinding2) {
            includeFormBinding2.dirtyFlags |= 2L;
        }
        includeFormBinding2.notifyChange();
        includeFormBinding2.requestRebind();
        ButtonIncludeBinding buttonIncludeBinding2 = this.binding;
        if (buttonIncludeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = buttonIncludeBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // fragmentbase.BaseFragment
    public final void onDestroyView() {
        // Removes the exact observer instances added in onViewCreated before the view goes away.
        getViewModel().resultEvent.removeObserver(this.stateObserver);
        getViewModel().navigation.removeObserver(this.errorObserver);
        super.onDestroyView();
    }

    @Override // fragmentbase.BaseFragment
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.navController = Navigation.findNavController(view);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        int notificationStatus = getViewModel().settingsRepository.customAppRepository.resolvePrimaryColor();
        this.pagerAdapter = new DialogScheduler(childFragmentManager, notificationStatus);
        // Both inputs get a PasswordTransformationMethod, so the typed characters show masked.
        ButtonIncludeBinding buttonIncludeBinding = this.binding;
        if (buttonIncludeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) buttonIncludeBinding.headerLayout.passwordInput).setTransformationMethod(new PasswordTransformationMethod());
        ButtonIncludeBinding buttonIncludeBinding2 = this.binding;
        if (buttonIncludeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) buttonIncludeBinding2.headerLayout.confirmInput).setTransformationMethod(new PasswordTransformationMethod());
        // The back button's listener takes argument 0; the submit button's listener below takes 1.
        ButtonIncludeBinding buttonIncludeBinding3 = this.binding;
        if (buttonIncludeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ToolbarComponent) buttonIncludeBinding3.headerLayout.toolbar).getToolbarBinding().backButton.setOnClickListener(new CreateNewPasswordClickListener(this, 0));
        // The header title and subtitle come from string resources.
        ButtonIncludeBinding buttonIncludeBinding4 = this.binding;
        if (buttonIncludeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HeaderDoubleText) buttonIncludeBinding4.headerLayout.header).getHeaderDoubleTextBinding().titleText.setText(getString(2131953760));
        ButtonIncludeBinding buttonIncludeBinding5 = this.binding;
        if (buttonIncludeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HeaderDoubleText) buttonIncludeBinding5.headerLayout.header).getHeaderDoubleTextBinding().subtitleText.setText(getString(2131952677));
        // One watcher per input: 0 for the password, 1 for the confirmation.
        ButtonIncludeBinding buttonIncludeBinding6 = this.binding;
        if (buttonIncludeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) buttonIncludeBinding6.headerLayout.passwordInput).addTextChangedListener(new PasswordTextWatcher(this, 0));
        ButtonIncludeBinding buttonIncludeBinding7 = this.binding;
        if (buttonIncludeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) buttonIncludeBinding7.headerLayout.confirmInput).addTextChangedListener(new PasswordTextWatcher(this, 1));
        ButtonIncludeBinding buttonIncludeBinding8 = this.binding;
        if (buttonIncludeBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonIncludeBinding8.actionButton.setOnClickListener(new CreateNewPasswordClickListener(this, 1));
        // The observers are tied to the view's lifecycle owner, so they stop with the view;
        // onDestroyView also removes them explicitly.
        getViewModel().resultEvent.observe(getViewLifecycleOwner(), this.stateObserver);
        getViewModel().navigation.observe(getViewLifecycleOwner(), this.errorObserver);
    }

    /**
     * Enables or disables the submit button, and throws if onCreateView has not yet set binding.
     */
    public final void setSubmitEnabled(boolean isEnabled) {
        ButtonIncludeBinding buttonIncludeBinding = this.binding;
        if (buttonIncludeBinding != null) {
            buttonIncludeBinding.actionButton.setEnabled(isEnabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
