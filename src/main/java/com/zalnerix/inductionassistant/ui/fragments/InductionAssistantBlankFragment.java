/*
 * Inflates one fixed layout resource and returns it as this fragment's view; the class keeps no
 * state and does nothing else.
 */
package com.zalnerix.inductionassistant.ui.fragments;

import app.bodyfat.ScreenComposables;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class InductionAssistantBlankFragment extends BaseFragment {
    @Override // fragmentbase.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned unattached and container only
        // supplies its layout parameters.
        return inflater.inflate(2131558576, container, false);
    }
}
