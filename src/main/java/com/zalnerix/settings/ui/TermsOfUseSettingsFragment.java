/*
 * Fragment that displays a toolbar layout with two text views set from string resources. It
 * follows the same steps as the privacy policy screen, with its own text resource and listener
 * code. onCreateView stores the inflated MultiLayoutBinding, and onViewCreated needs that field to
 * be set. onViewCreated then attaches an IndexedClickListener holding this fragment to the back
 * button.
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

public final class TermsOfUseSettingsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only in onCreateView; it stays null if onViewCreated were reached without it.
     */
    public MultiLayoutBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's getLayoutInflater rather than the inflater argument, and leaves the
        // view detached from the container.
        this.binding = MultiLayoutBinding.inflateToolbar(getLayoutInflater());
        CoordinatorLayout root = (CoordinatorLayout) binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MultiLayoutBinding multiLayoutBinding = this.binding;
        // A null binding means the lifecycle order was broken; Kotlin's uninitialized-property
        // exception is raised, and the throw null is unreachable.
        if (multiLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ToolbarComponent viewBinding = (ToolbarComponent) multiLayoutBinding.firstView;
        // The listener receives this fragment and the code 29; firstView must be a
        // ToolbarComponent or the cast above fails.
        viewBinding.getToolbarBinding().backButton.setOnClickListener(new IndexedClickListener(29, this));
        ((TextView) multiLayoutBinding.thirdView).setText(getString(2131951781));
        ((TextView) multiLayoutBinding.secondView).setText(getString(2131952987));
    }
}
