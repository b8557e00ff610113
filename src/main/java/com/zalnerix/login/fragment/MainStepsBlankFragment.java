/*
 * Inflates an item binding into the container and returns its root FrameLayout as the fragment's
 * view; the class does nothing else.
 */
package com.zalnerix.login.fragment;

import app.bodyfat.ScreenComposables;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import wb.ItemBinding;

public final class MainStepsBlankFragment extends Fragment {
    @Override // fragmentbase.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenComposables.checkParameterNotNull(inflater, "inflater");
        // The cast requires the binding's rootView to be a FrameLayout.
        return (FrameLayout) ItemBinding.inflate(getLayoutInflater(), container).rootView;
    }
}
