/*
 * Inflates activity_video_call and binds its FragmentContainerView root, which serves both as
 * getRoot and as navHost.
 */
package com.zalnerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.chat.R;

/** View binding of layout activity_video_call: the host of the video call graph. */
public final class ActivityVideoCallBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHost;

    /**
     * The constructor is private, so inflate is the only way to obtain this binding.
     */
    private ActivityVideoCallBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        this.navHost = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityVideoCallBinding inflate(LayoutInflater inflater) {
        return new ActivityVideoCallBinding((FragmentContainerView) inflater.inflate(R.layout.activity_video_call, null, false));
    }
}
