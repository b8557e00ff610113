/*
 * Fragment that inflates a fixed layout resource with its own inflater, with no parent and without
 * attaching, and returns the root as a CoordinatorLayout.
 */
package com.zalnerix.shop.ui.fragments;

import app.bodyfat.ScreenComposables;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import kotlin.jvm.internal.Intrinsics;

public final class NavShopFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflaterContainer, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflaterContainer, "inflater");
        View inflate = getLayoutInflater().inflate(2131558616, null, false);
        // A null inflate result throws NullPointerException naming rootView, and a root of another
        // type fails the cast with ClassCastException.
        if (inflate != null) {
            return (CoordinatorLayout) inflate;
        }
        throw new NullPointerException("rootView");
    }
}
