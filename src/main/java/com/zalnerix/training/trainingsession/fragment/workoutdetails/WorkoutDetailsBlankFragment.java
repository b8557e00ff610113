/*
 * Empty workout-details placeholder: onCreateView inflates the ItemBinding layout without a parent
 * and hands back its root FrameLayout.
 */
package com.zalnerix.training.trainingsession.fragment.workoutdetails;

import app.bodyfat.ScreenComposables;

import fragment.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import wb.ItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailsBlankFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null inflater throws here. The inflation itself goes through getLayoutInflater, and
        // the container argument plays no part.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return (FrameLayout) ItemBinding.inflate(getLayoutInflater(), null).getRoot();
    }

}
