/*
 * Wraps the inflated layout for the activity that shows it. inflate creates the views with no
 * parent, finds the nav host child by its id and hands the root and that child to the private
 * constructor. getRoot and navHostFragmentContentMain then return them.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.training.R;

/** View binding of layout activity_add_or_replace_exercise: the screen's nav host. */
public final class ActivityAddOrReplaceExerciseBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navHostFragmentContentMain;

    private ActivityAddOrReplaceExerciseBinding(FrameLayout rootView, FragmentContainerView navHostFragmentContentMain) {
        this.rootView = rootView;
        this.navHostFragmentContentMain = navHostFragmentContentMain;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityAddOrReplaceExerciseBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_add_or_replace_exercise, null, false);
        // Casting the root throws ClassCastException unless the layout's root is a FrameLayout. A
        // missing nav_host_fragment_content_main id yields a null field rather than an error.
        return new ActivityAddOrReplaceExerciseBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.nav_host_fragment_content_main));
    }
}
