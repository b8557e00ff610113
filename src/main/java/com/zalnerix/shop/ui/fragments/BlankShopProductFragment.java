/*
 * Fragment whose view is the root FrameLayout of a newly inflated ItemBinding, built from the
 * fragment's own inflater with no parent; the passed inflater is only null-checked, and container
 * is not used.
 */
package com.zalnerix.shop.ui.fragments;

import app.bodyfat.ScreenComposables;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import wb.ItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BlankShopProductFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflaterContainer, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflaterContainer, "inflater");
        return (FrameLayout) ItemBinding.inflate(getLayoutInflater(), null).rootView;
    }
}
