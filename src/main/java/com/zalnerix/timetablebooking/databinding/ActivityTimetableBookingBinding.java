/*
 * Gives typed access to the inflated layout, whose root view is itself the nav host container.
 */
package com.zalnerix.timetablebooking.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.valssport.tg.R;

/** View binding of layout activity_timetable_booking: the host of the timetable navigation graph. */
public final class ActivityTimetableBookingBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    public final FragmentContainerView fragmentNavHost;

    private ActivityTimetableBookingBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        // Root and nav host are the same view, so getRoot and fragmentNavHost both return it.
        this.fragmentNavHost = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityTimetableBookingBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
        // With a null parent, the root's layout_ attributes are not applied.
        return new ActivityTimetableBookingBinding((FragmentContainerView) inflater.inflate(R.layout.activity_timetable_booking, null, false));
    }
}
