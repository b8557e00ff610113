/*
 * Inflates activity_account_selector, whose root is itself a FragmentContainerView, so the binding
 * exposes that one view twice: as the root and as fragmentContainerAccountSelector.
 */
package com.zalnerix.center.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.center.R;

/** View binding of layout activity_account_selector: the host of the account selector graph (nav_account_selector). */
public final class ActivityAccountSelectorBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView fragmentContainerAccountSelector;

    private ActivityAccountSelectorBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        // The container field is the root itself, not a child looked up by id, so both references
        // always point to the same view.
        this.fragmentContainerAccountSelector = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAccountSelectorBinding inflate(LayoutInflater inflater) {
        return new ActivityAccountSelectorBinding((FragmentContainerView) inflater.inflate(R.layout.activity_account_selector, null, false));
    }
}
