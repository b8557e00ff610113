/*
 * Fragment that shows a toolbar layout with two text views filled from fixed string resources.
 * onCreateView inflates a MultiLayoutBinding and stores it in the binding field. onViewCreated
 * reads that field, so it relies on onCreateView having run first. It also wires the toolbar's
 * back button to an IndexedClickListener that receives this fragment.
 */
package com.zalnerix.settings.ui;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding3.MultiLayoutBinding;

import com.zalnerix.common.ui.ToolbarComponent;

import kotlin.jvm.internal.Intrinsics;

import listeners.IndexedClickListener;

public final class PrivacyPolicyFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView and never cleared here; it holds the views that onViewCreated
     * fills.
     */
    public MultiLayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the fragment's own getLayoutInflater instead of the inflater parameter,
        // and not attached to the container.
        this.binding = MultiLayoutBinding.inflateToolbar(getLayoutInflater());
        CoordinatorLayout root = (CoordinatorLayout) binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MultiLayoutBinding multiLayoutBinding = this.binding;
        // Enforces the lifecycle order: if binding is still null, Kotlin's uninitialized-property
        // exception is thrown, and the throw null only satisfies the compiler.
        if (multiLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // firstView must be a ToolbarComponent; any other view type fails here with a
        // ClassCastException.
        ToolbarComponent viewBinding = (ToolbarComponent) multiLayoutBinding.firstView;
        viewBinding.getToolbarBinding().backButton.setOnClickListener(new IndexedClickListener(28, this));
        ((TextView) multiLayoutBinding.thirdView).setText(getString(2131951750));
        ((TextView) multiLayoutBinding.secondView).setText(getString(2131952987));
    }
}
