/*
 * Fragment whose view is a new FrameLayout inflated from ItemBinding with the fragment's own
 * layout inflater and no parent; the container argument is not used.
 */
package com.zalnerix.common.ui.fragments;


import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import wb.ItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BlankFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return (FrameLayout) ItemBinding.inflate(getLayoutInflater(), null).rootView;
    }

}
