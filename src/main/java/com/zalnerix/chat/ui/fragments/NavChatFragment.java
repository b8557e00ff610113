/*
 * Supplies the chat navigation screen's view by inflating one fixed layout when the base fragment
 * asks for its view.
 */
package com.zalnerix.chat.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bodyfat.ScreenComposables;
import com.zalnerix.chat.R;
import fragment.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NavChatFragment extends BaseFragment {
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the caller; the container only supplies the layout
        // params for the inflated root.
        return inflater.inflate(R.layout.nav_chat_fragment, container, false);
    }

}
