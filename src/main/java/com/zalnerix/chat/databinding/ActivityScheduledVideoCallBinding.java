/*
 * Inflates activity_scheduled_video_call, whose only view is a FragmentContainerView root that is
 * exposed both through getRoot and as navHost.
 */
package com.zalnerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.chat.R;

/** View binding of layout activity_scheduled_video_call: the host of the scheduled video call graph. */
public final class ActivityScheduledVideoCallBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHost;

    private ActivityScheduledVideoCallBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        this.navHost = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityScheduledVideoCallBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and without attaching, and then cast, so a
        // different root type fails here at inflation.
        return new ActivityScheduledVideoCallBinding((FragmentContainerView) inflater.inflate(R.layout.activity_scheduled_video_call, null, false));
    }
}
