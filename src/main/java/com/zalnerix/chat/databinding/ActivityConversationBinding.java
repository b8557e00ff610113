/*
 * Inflates activity_conversation, whose root is a FragmentContainerView that serves both as the
 * binding's root and as navHost.
 */
package com.zalnerix.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.chat.R;

/** View binding of layout activity_conversation: the host of the conversation graph. */
public final class ActivityConversationBinding implements ViewBinding {
    private final FragmentContainerView rootView;
    public final FragmentContainerView navHost;

    private ActivityConversationBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
        this.navHost = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is any other view type, and the
        // root is returned with no parent attached.
        return new ActivityConversationBinding((FragmentContainerView) inflater.inflate(R.layout.activity_conversation, null, false));
    }
}
