/*
 * Gives typed access to the inflated layout. inflate builds the view tree without a parent and
 * looks up the nav host container among the root's children. It passes both to the private
 * constructor, which keeps them for getRoot and the public field.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.training.R;

/** View binding of layout activity_activity_or_sport_register: the nav host of the activity-or-sport register graph (set in code). */
public final class ActivityActivityOrSportRegisterBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navHostFragmentActivityOrSport;

    private ActivityActivityOrSportRegisterBinding(FrameLayout rootView, FragmentContainerView navHostFragmentActivityOrSport) {
        this.rootView = rootView;
        this.navHostFragmentActivityOrSport = navHostFragmentActivityOrSport;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityActivityOrSportRegisterBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_activity_or_sport_register, null, false);
        // The root is cast to FrameLayout, so another root type throws ClassCastException.
        // findChildViewById returns null when no child has the id, which leaves the field null.
        return new ActivityActivityOrSportRegisterBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.nav_host_fragment_activity_or_sport));
    }
}
