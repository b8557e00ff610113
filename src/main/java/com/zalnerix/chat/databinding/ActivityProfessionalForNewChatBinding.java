/*
 * Inflates activity_professional_for_new_chat and binds its single FragmentContainerView root,
 * which the screen reaches either as getRoot or as navHost.
 */
package com.zalnerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.chat.R;

/** View binding of layout activity_professional_for_new_chat: the host of the professional-picker graph. */
public final class ActivityProfessionalForNewChatBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHost;

    private ActivityProfessionalForNewChatBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        // navHost is the root view itself, not a child found by id, so the layout must keep the
        // container as its top-level element.
        this.navHost = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityProfessionalForNewChatBinding inflate(LayoutInflater inflater) {
        return new ActivityProfessionalForNewChatBinding((FragmentContainerView) inflater.inflate(R.layout.activity_professional_for_new_chat, null, false));
    }
}
