/*
 * Wraps the activity_diet layout, whose root is a FragmentContainerView; getRoot and activityDiet
 * both return that same view. inflate passes a null parent, so the view stays detached until the
 * caller adds it.
 */
package com.zalnerix.diet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.diet.R;

/** View binding of layout activity_diet: the host of the diet graph (nav_diet). */
public final class ActivityDietBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView activityDiet;

    private ActivityDietBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        this.activityDiet = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityDietBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root element to be a FragmentContainerView.
        return new ActivityDietBinding((FragmentContainerView) inflater.inflate(R.layout.activity_diet, null, false));
    }
}
