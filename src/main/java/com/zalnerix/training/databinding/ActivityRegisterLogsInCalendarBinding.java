/*
 * Exposes the inflated layout's views to its activity. inflate creates the tree with no parent and
 * finds the nav host among the root's children. The private constructor keeps the root and the nav
 * host, which getRoot and navHostFragment return.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerix.training.R;

/** View binding of layout activity_register_logs_in_calendar: the register-logs graph's nav host. */
public final class ActivityRegisterLogsInCalendarBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FragmentContainerView navHostFragment;

    private ActivityRegisterLogsInCalendarBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterLogsInCalendarBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_register_logs_in_calendar, null, false);
        // The cast needs a FrameLayout root and otherwise throws ClassCastException. An absent
        // nav_host_fragment id gives null from findChildViewById, so the field would be null.
        return new ActivityRegisterLogsInCalendarBinding((FrameLayout) root, ViewBindings.findChildViewById(root, R.id.nav_host_fragment));
    }
}
