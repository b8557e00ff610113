/*
 * Binds the inflated layout to typed fields. inflate builds the views with no parent and looks up
 * the nav host child by id. The private constructor keeps the root and that child, which getRoot
 * and navHostFragmentContentMain return.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.training.R;

/** View binding of layout activity_workout_details: the screen's nav host. */
public final class ActivityWorkoutDetailsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navHostFragmentContentMain;

    private ActivityWorkoutDetailsBinding(FrameLayout rootView, FragmentContainerView navHostFragmentContentMain) {
        this.rootView = rootView;
        this.navHostFragmentContentMain = navHostFragmentContentMain;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWorkoutDetailsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_workout_details, null, false);
        // The cast throws ClassCastException unless the layout's root is a FrameLayout. If no
        // child carries nav_host_fragment_content_main, findChildViewById returns null and so does
        // the field.
        return new ActivityWorkoutDetailsBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.nav_host_fragment_content_main));
    }
}
