/*
 * Inflates the routine_activity layout and wraps its root FrameLayout and its firstView container;
 * the binding's owner places the root returned by getRoot.
 */
package com.zalnerix.workout.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/** View binding of layout routine_activity: the routine graph's nav host. */
public final class RoutineActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView firstView;

    private RoutineActivityBinding(FrameLayout rootView, FragmentContainerView firstView) {
        this.rootView = rootView;
        this.firstView = firstView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RoutineActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root stays unattached.
        View root = inflater.inflate(R.layout.routine_activity, null, false);
        // The cast throws unless the layout's top view is a FrameLayout.
        return new RoutineActivityBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.firstView));
    }
}
